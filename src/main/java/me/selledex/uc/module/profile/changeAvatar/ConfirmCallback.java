/*
 * Wraps another no-argument callback, running it on invoke and always returning Unit whatever that
 * callback returned.
 */
package me.selledex.uc.module.profile.changeAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmCallback implements Function0 {
    public final Function0 action;

    public ConfirmCallback(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
