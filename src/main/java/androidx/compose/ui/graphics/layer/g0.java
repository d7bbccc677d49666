/*
 * Turns clipping of a RenderNode's content to its bounds on or off.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class g0 {
    public static void a(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }
}
