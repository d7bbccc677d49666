/*
 * Sets a view's focusable mode, taking the mode before the view.
 */
package androidx.compose.ui.autofill;

import android.view.View;

public final class f {
    public static void b(int mode, View view) {
        view.setFocusable(mode);
    }
}
