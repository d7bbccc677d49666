/*
 * Adds one visible line's bounds, given as left, top, right and bottom, to a
 * CursorAnchorInfo.Builder via addVisibleLineBounds.
 */
package io.realm;

import android.view.inputmethod.CursorAnchorInfo;

public final class z {
    public static void a(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
