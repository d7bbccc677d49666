/*
 * A no-argument callback that sets the dialog visibility delegate to false and then calls
 * confirmMatch on the activity.
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.runtime.h2;

import kotlin.g0;

public final class ConfirmActionCallback implements kotlin.jvm.functions.a {
    public final InstantMatchConfirmActivity $context;
    public final h2 $dialogVisible$delegate;

    public ConfirmActionCallback(InstantMatchConfirmActivity instantMatchConfirmActivity, h2 h2Var) {
        this.$context = instantMatchConfirmActivity;
        this.$dialogVisible$delegate = h2Var;
    }

    @Override
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        this.$dialogVisible$delegate.setValue(hidden);
        // The dialog is hidden first, so confirmMatch runs with the dialog already set to not
        // visible.
        this.$context.confirmMatch();
        return g0.a;
    }
}
