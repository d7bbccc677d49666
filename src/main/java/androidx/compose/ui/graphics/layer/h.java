/*
 * Sets a RenderNode's horizontal translation offset, in pixels.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class h {
    public static void a(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }
}
