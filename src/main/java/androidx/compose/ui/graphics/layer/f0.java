/*
 * Resets a RenderNode's vertical translation back to zero pixels.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class f0 {
    public static void a(RenderNode node) {
        node.setTranslationY(0.0f);
    }
}
