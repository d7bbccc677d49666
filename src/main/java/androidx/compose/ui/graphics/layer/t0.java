/*
 * Sets the ambient shadow color drawn by a view's outline.
 */
package androidx.compose.ui.graphics.layer;

import android.view.View;

public final class t0 {
    public static void a(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
