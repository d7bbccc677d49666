/*
 * Dialog button handler that, whichever button is pressed, calls IntentUtils.openInMarket with the
 * main activity to open the app's store listing.
 */
package me.selledex.uc.module.maintab;

import android.content.DialogInterface;

import me.selledex.uc.libs.utils.IntentUtils;

public final class OpenSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenSettingsDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        IntentUtils.INSTANCE.openInMarket(this.activity);
    }
}
