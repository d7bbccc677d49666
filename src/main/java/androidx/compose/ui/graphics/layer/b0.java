/*
 * Resets a RenderNode's rotation about the Y axis to zero degrees.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class b0 {
    public static void a(RenderNode node) {
        node.setRotationY(0.0f);
    }
}
