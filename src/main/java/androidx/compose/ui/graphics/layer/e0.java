/*
 * Sets the color of a RenderNode's spot shadow from an ARGB int.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class e0 {
    public static void b(RenderNode node, int value) {
        node.setSpotShadowColor(value);
    }
}
