/*
 * Closes the dialog it holds on any click; the clicked view is ignored.
 */
package me.selledex.uc.module.dialog.deleteaccount;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DeleteAccountInputDialog dialog;

    public DismissClickListener(DeleteAccountInputDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
