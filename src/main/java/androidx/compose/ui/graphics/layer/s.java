/*
 * Resets a RenderNode's rotation about the X axis to zero degrees.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class s {
    public static void b(RenderNode node) {
        node.setRotationX(0.0f);
    }
}
