/*
 * Sets a view's outline spot shadow color, and adds to a slice builder an int value of 1 with no
 * subtype and the given hint list.
 */
package androidx.compose.ui.graphics.layer;

import android.app.slice.Slice;
import android.view.View;

import java.util.List;

public final class r0 {
    public static void a(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    public static void b(Slice.Builder builder, List list) {
        builder.addInt(1, null, list);
    }
}
