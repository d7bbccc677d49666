/*
 * Turns off status-bar contrast enforcement for the given window.
 */
package androidx.activity;

import android.view.Window;

public final class j0
{

    public static void a(Window window)
    {
        window.setStatusBarContrastEnforced(false);
    }
}
