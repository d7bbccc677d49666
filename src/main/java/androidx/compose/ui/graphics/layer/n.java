/*
 * Forces a RenderNode into an offscreen compositing layer drawn with the given paint, and marks an
 * accessibility node as a text entry key.
 */
package androidx.compose.ui.graphics.layer;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.accessibility.AccessibilityNodeInfo;

public final class n {
    public static void b(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    public static void c(AccessibilityNodeInfo info) {
        info.setTextEntryKey(true);
    }
}
