/*
 * Builds a slice spec of type "RemoteEntry" at revision 1.
 */
package androidx.compose.ui.graphics.layer;

import android.app.slice.SliceSpec;

public final class s0 {
    public static SliceSpec a() {
        return new SliceSpec("RemoteEntry", 1);
    }
}
