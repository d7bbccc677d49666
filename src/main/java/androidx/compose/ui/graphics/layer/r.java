package androidx.compose.ui.graphics.layer;

import android.graphics.RenderNode;

public final class r {
    public static void b(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }
}
