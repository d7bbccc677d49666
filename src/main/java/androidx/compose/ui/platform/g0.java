/*
 * Stops system force-dark from applying to the given view; setForceDarkAllowed exists from API 29.
 */
package androidx.compose.ui.platform;

import android.view.View;

public final class g0 {
    public static void a(View view) {
        view.setForceDarkAllowed(false);
    }
}
