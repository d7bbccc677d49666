/*
 * Writes false to the dialog visibility delegate and then true to the confirmed delegate. It
 * touches no activity and starts nothing.
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.runtime.h2;

import kotlin.g0;

/**
 * Hides the dialog and marks the match as confirmed.
 */
public final class ShowConfirmStateAction implements kotlin.jvm.functions.a {
    public final h2 $dialogVisible$delegate;
    public final h2 $confirmed$delegate;

    public ShowConfirmStateAction(h2 h2Var, h2 h2Var2) {
        this.$dialogVisible$delegate = h2Var;
        this.$confirmed$delegate = h2Var2;
    }

    @Override
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        this.$dialogVisible$delegate.setValue(hidden);
        Boolean confirmed = Boolean.TRUE;
        // Confirmed is set only after the dialog is hidden, so the two writes always happen in
        // this order.
        this.$confirmed$delegate.setValue(confirmed);
        return g0.a;
    }
}
