/*
 * Click handler that closes its leaving reason dialog with dismissAllowingStateLoss, which does
 * not throw if the host state has already been saved.
 */
package me.selledex.uc.module.chatRoom;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final LeavingReasonDialog dialog;

    public DismissClickListener(LeavingReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismissAllowingStateLoss();
    }
}
