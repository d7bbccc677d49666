/*
 * Dialog click listener that hands the launcher activity to IntentUtils.openInMarket whenever it
 * fires. It ignores which dialog and button were used.
 */
package me.selledex.uc.module.welcome;

import android.content.DialogInterface;

import me.selledex.uc.libs.utils.IntentUtils;

public final class LauncherExitClickListener implements DialogInterface.OnClickListener {
    public final LauncherActivity activity;

    public LauncherExitClickListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IntentUtils.openInMarket(this.activity);
    }
}
