/*
 * On click, looks up a DialogAction stored under PARAM_ON_DISMISS in the dialog's arguments and
 * calls checkbox(false) on it if one is found. The dialog is then dismissed either way.
 */
package me.selledex.uc.module.newsFeedEditor.editor;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import me.selledex.uc.module.dialog.DialogAction;

public final class DismissDialogClickListener implements android.view.View.OnClickListener {
    public final NotPublishDraftDialog fragment;

    public DismissDialogClickListener(NotPublishDraftDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View button) {
        NotPublishDraftDialog fragment = this.fragment;
        Bundle bundle = fragment.getArguments();

        // With no arguments bundle, the callback is skipped but the dialog is still dismissed
        // below.
        if (bundle != null) {
            Parcelable dialogAction;

            // API 33 added the typed getParcelable. Older versions use the untyped call plus an
            // instanceof check, so a stored value of another type is treated as missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dialogAction = bundle.getParcelable("PARAM_ON_DISMISS", DialogAction.class);

            } else {
                Parcelable parcelable = bundle.getParcelable("PARAM_ON_DISMISS");

                if (!(parcelable instanceof DialogAction)) {
                    dialogAction = null;

                } else {
                    dialogAction = parcelable;
                }
            }

            if (dialogAction != null) {
                ((DialogAction) dialogAction).checkbox(false);
            }
        }

        // Dismissing after the callback means it runs whether or not an action was found.
        fragment.dismiss();
    }
}
