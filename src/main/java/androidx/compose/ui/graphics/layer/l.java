package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class l {
    public static void a(RenderNode node, float scaleX) {
        // A value of 1 leaves width unscaled; scaling is around the pivot.
        node.setScaleX(scaleX);
    }
}
