/*
 * Sets a RenderNode's bounds within its parent from left, top, right, bottom coordinates.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class d0 {
    public static void a(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }
}
