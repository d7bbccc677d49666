/*
 * Positive-button handler for CommonDialog. It dismisses the dialog, then reports the checkbox
 * state to the checkbox action if the box is visible, then runs the positive action; both actions
 * are read from the dialog's arguments. Null arguments or a missing action simply skip that step.
 */
package me.selledex.uc.module.dialog;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import me.selledex.uc.databinding.DialogCommonBinding;

public final class CommonDialogClickListener implements View.OnClickListener {
    public final CommonDialog dialog;

    public final DialogCommonBinding binding;

    public CommonDialogClickListener(CommonDialog dialog, DialogCommonBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal happens before either callback runs.
        dialog.dismiss();
        // A hidden checkbox's state is never reported, so its action is not called.
        if (binding.checkBox.getVisibility() == View.VISIBLE) {
            Bundle arguments = dialog.getArguments();
            {
                DialogAction dialogAction;
                if (arguments != null) {
                    // API 33+ uses the typed lookup; older versions read untyped and keep the
                    // value only if it is a DialogAction, otherwise null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        dialogAction = (DialogAction) CheckboxActionArgs.getCheckboxAction(arguments);
                    } else {
                        Parcelable parcelable = arguments.getParcelable("PARAM_CHECKBOX_ACTION");
                        dialogAction = parcelable instanceof DialogAction ? (DialogAction) parcelable : null;
                    }
                    if (dialogAction != null) {
                        dialogAction.checkbox(binding.checkBox.isChecked());
                    }
                }
            }
        }

        // The arguments are read again here, so the checkbox action always runs before the
        // positive action.
        Bundle arguments = dialog.getArguments();
        {
            if (arguments != null) {
                DialogAction positiveAction;
                if (Build.VERSION.SDK_INT >= 33) {
                    positiveAction = (DialogAction) PositiveActionArgs.getPositiveAction(arguments);
                } else {
                    Parcelable parcelable = arguments.getParcelable("PARAM_POSITIVE_BUTTON_ACTION");
                    positiveAction = parcelable instanceof DialogAction ? (DialogAction) parcelable : null;
                }
                if (positiveAction != null) {
                    positiveAction.action();
                }
            }
        }
    }
}
