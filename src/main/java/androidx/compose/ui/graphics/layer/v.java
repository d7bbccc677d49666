/*
 * Sets the Y coordinate of the pivot for RenderNode rotation and scaling.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class v {
    public static void b(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }
}
