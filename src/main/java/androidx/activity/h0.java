/*
 * Static wrappers: a copies a Slice.Builder through its copy constructor, and b sets the cutout
 * mode on the given params in place.
 */
package androidx.activity;

import android.app.slice.Slice;
import android.view.WindowManager;

public final class h0
{

    public static Slice.Builder a(Slice.Builder builder)
    {
        return new android.app.slice.Slice.Builder(builder);
    }

    public static void b(WindowManager.LayoutParams layoutparams)
    {
        layoutparams.layoutInDisplayCutoutMode = 1;
    }
}
