/*
 * Click listener that dismisses its BaseInputDialogFragment on every click; the clicked view is
 * not used.
 */
package me.selledex.uc.libs.view.base;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final BaseInputDialogFragment dialog;

    public DismissClickListener(BaseInputDialogFragment baseInputDialogFragment) {
        this.dialog = baseInputDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
