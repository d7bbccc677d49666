/*
 * Function0 that does nothing and returns Unit, usable wherever a callback is required.
 */
package me.selledex.uc.libs.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
