/*
 * On click, dismisses the dialog first, then calls the shared onCancelled callback from
 * PasswordDialogFragment.Companion if one is set; with a null callback, only the dismiss happens.
 */
package me.selledex.uc.manager;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final PasswordDialogFragment dialog;

    public DialogDismissClickListener(PasswordDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        Function0<Unit> cancelCb = PasswordDialogFragment.Companion.getOnCancelled();
        if (cancelCb != null) {
            cancelCb.invoke();
        }
    }
}
