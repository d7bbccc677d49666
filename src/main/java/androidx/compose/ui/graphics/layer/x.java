/*
 * Turns off clipping of a RenderNode's content to its own bounds.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class x {
    public static void b(RenderNode node) {
        node.setClipToBounds(false);
    }
}
