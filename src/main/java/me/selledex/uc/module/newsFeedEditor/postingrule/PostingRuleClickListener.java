/*
 * Click handler whose action depends on an int type. Type 0 treats host as a PostingRuleDialog: it
 * dismisses the dialog, then runs the DialogAction its arguments carry, if there is one. Any other
 * type treats host as a WelcomeFragment: it dismisses that fragment's alertDialog and clears the
 * field.
 */
package me.selledex.uc.module.newsFeedEditor.postingrule;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.x;
import androidx.fragment.app.p;

import me.selledex.uc.module.dialog.DialogAction;
import me.selledex.uc.module.dialog.OnFinishArgs;
import me.selledex.uc.module.welcome.WelcomeFragment;

public final class PostingRuleClickListener implements android.view.View.OnClickListener {
    /**
     * Only 0 is tested, so every other value, not just 1, takes the WelcomeFragment branch.
     */
    public final int type;
    /**
     * Its runtime class must match the branch that type selects (PostingRuleDialog for 0,
     * WelcomeFragment otherwise), or the cast in onClick throws ClassCastException.
     */
    public final p host;

    public PostingRuleClickListener(p host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                PostingRuleDialog dialog = (PostingRuleDialog) this.host;
                // The dismiss is requested before the arguments are read, so the finish action
                // runs after the dismiss call rather than before it.
                dialog.dismiss();
                Bundle arguments = dialog.getArguments();
                if (arguments != null) {
                    Parcelable onFinish;
                    // API 33 and up reads the action through OnFinishArgs. Older releases read
                    // PARAM_ON_FINISH directly and turn any value that is not a DialogAction into
                    // null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        onFinish = (Parcelable) OnFinishArgs.getOnFinishAction(arguments);
                    } else {
                        Parcelable parcelable = arguments.getParcelable("PARAM_ON_FINISH");
                        if (!(parcelable instanceof DialogAction)) {
                            parcelable = null;
                        }
                        onFinish = (DialogAction) parcelable;
                    }
                    DialogAction onFinishAction = (DialogAction) onFinish;
                    // With no arguments or no stored action, the click only dismisses the dialog.
                    if (onFinishAction != null) {
                        onFinishAction.action();
                    }
                }
                return;
            }
            default: {
                WelcomeFragment fragment = (WelcomeFragment) this.host;
                x alertDialog = fragment.alertDialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                // The field is set to null even when it was already null, so a later click has
                // nothing left to dismiss.
                fragment.alertDialog = null;
                return;
            }
        }
    }
}
