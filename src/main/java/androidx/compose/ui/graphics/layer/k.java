/*
 * Creates a RenderNode with the debug name "BlurView node", and sets a node's outline, which
 * shapes its shadow and outline clipping.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class k {
    public static RenderNode a() {
        return new RenderNode("BlurView node");
    }

    public static void b(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }
}
