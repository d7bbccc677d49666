/*
 * Sets a RenderNode's opacity, where 0 is fully transparent and 1 fully opaque, and sets its
 * vertical translation.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class i {
    public static void a(RenderNode node, float value) {
        node.setAlpha(value);
    }

    public static void b(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }
}
