/*
 * Static helpers: a sets the params' cutout mode in place, and b checks a slice item for the
 * action-title hint string.
 */
package androidx.activity;

import android.app.slice.SliceItem;
import android.view.WindowManager;

public final class m0
{

    public static void a(WindowManager.LayoutParams layoutparams)
    {
        layoutparams.layoutInDisplayCutoutMode = 3;
    }

    public static boolean b(SliceItem sliceitem)
    {
        return sliceitem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }
}
