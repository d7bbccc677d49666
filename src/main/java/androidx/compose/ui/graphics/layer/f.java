/*
 * Sets a RenderNode's vertical scale factor around its pivot point.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class f {
    public static void a(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }
}
