/*
 * On click, converts the text of the dialog's edit field with String.valueOf and pushes it into
 * submitRelay on the secondary view model of the SuspendUserViewModel read from viewModelLazy.
 */
package me.selledex.uc.module.dialog.suspenduser;

import android.view.View;

public final class SuspendUserClickListener implements View.OnClickListener {

    public final SuspendUserDialog fragment;

    public SuspendUserClickListener(SuspendUserDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((SuspendUserViewModel) fragment.viewModelLazy.getValue()).getSecondaryViewModel()
            .submitRelay.accept(String.valueOf(fragment.getEditText().getText()));
    }
}
