/*
 * Tells a RenderNode its content overlaps, so alpha may need an offscreen pass.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class o {
    public static void c(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }
}
