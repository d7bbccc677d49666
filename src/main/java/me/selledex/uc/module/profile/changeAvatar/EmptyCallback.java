/*
 * No-op callback whose invoke does nothing and returns Unit, for places that need some Function0.
 */
package me.selledex.uc.module.profile.changeAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
