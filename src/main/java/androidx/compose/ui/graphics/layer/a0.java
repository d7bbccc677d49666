/*
 * Resets a RenderNode's horizontal translation back to zero pixels.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class a0 {
    public static void b(RenderNode node) {
        node.setTranslationX(0.0f);
    }
}
