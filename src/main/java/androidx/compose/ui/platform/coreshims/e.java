/*
 * Holds one ViewStructure in a final field; c.b returns it wrapped this way.
 */
package androidx.compose.ui.platform.coreshims;

import android.view.ViewStructure;

public final class e {
    public final ViewStructure a;

    public e(ViewStructure viewStructure) {
        this.a = viewStructure;
    }
}
