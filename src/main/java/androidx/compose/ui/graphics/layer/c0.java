/*
 * Sets a RenderNode's rotation about the Z axis, in degrees.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class c0 {
    public static void a(RenderNode node, float rotationZ) {
        node.setRotationZ(rotationZ);
    }
}
