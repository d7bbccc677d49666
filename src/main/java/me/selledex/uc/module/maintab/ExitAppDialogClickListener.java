/*
 * Dialog button handler that, for any button, calls finishAffinity on the main activity, finishing
 * it and the activities below it in its task that share its affinity.
 */
package me.selledex.uc.module.maintab;

import android.content.DialogInterface;

public final class ExitAppDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitAppDialogClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finishAffinity();
    }
}
