/*
 * Closes a dialog and then runs a follow-up action: invoke sets the visibility state to false
 * before calling the action.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogCallback implements Function0 {
    public final Function0 action;
    public final MutableState visible;

    public ConfirmDialogCallback(Function0 action, MutableState visible) {
        this.action = action;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Hiding first means the dialog is already closed even if the action throws.
        this.visible.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
