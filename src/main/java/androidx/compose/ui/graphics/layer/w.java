/*
 * Sets a RenderNode's camera distance, which affects perspective in X and Y rotations.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class w {
    public static void b(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }
}
