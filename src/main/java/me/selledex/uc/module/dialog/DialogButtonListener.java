/*
 * One click handler for two hosts, chosen by actionType at construction; each branch casts the
 * host to the type it needs.
 */
package me.selledex.uc.module.dialog;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import me.selledex.uc.module.subscription.promotion.noAd.NoAdFragment;

/**
 * actionType 0 handles the CommonDialog negative button; any other value closes the NoAdFragment host.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int actionType;
    public final androidx.fragment.app.p host;

    public DialogButtonListener(androidx.fragment.app.p host, int actionType) {
        this.actionType = actionType;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                // The cast throws ClassCastException when actionType is 0 but the host is not a
                // CommonDialog.
                CommonDialog dialog = (CommonDialog) this.host;
                // The dialog is dismissed before the negative action runs.
                dialog.dismiss();
                Bundle arguments = dialog.getArguments();
                if (arguments != null) {
                    DialogAction negativeAction;
                    // On API 33+ the typed lookup is used; below that, a parcelable that is not a
                    // DialogAction is treated as absent.
                    if (Build.VERSION.SDK_INT >= 33) {
                        negativeAction = (DialogAction) NegativeActionArgs.getNegativeAction(arguments);
                    } else {
                        Parcelable parcelable = arguments.getParcelable("PARAM_NEGATIVE_BUTTON_ACTION");
                        negativeAction = parcelable instanceof DialogAction ? (DialogAction) parcelable : null;
                    }
                    // Null arguments or no stored action leave the click as a plain dismiss.
                    if (negativeAction != null) {
                        negativeAction.action();
                    }
                }
                break;
            }
            default: {
                NoAdFragment fragment = (NoAdFragment) this.host;
                // Loading is cleared before the host's activity is finished.
                fragment.setLoading$app_release(false);
                fragment.requireActivity().finish();
                break;
            }
        }
    }
}
