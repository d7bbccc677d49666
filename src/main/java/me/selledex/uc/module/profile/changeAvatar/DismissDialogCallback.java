/*
 * Dismiss handler that sets the shared visibility state to false and then invokes the wrapped
 * action, returning Unit.
 */
package me.selledex.uc.module.profile.changeAvatar;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogCallback implements Function0 {
    public final Function0 action;
    public final MutableState visible;

    public DismissDialogCallback(Function0 action, MutableState visible) {
        this.action = action;
        this.visible = visible;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The order matters if the action reads the state: by the time it runs, the state already
        // holds false.
        this.visible.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
