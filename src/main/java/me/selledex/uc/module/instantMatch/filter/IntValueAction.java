/*
 * Adapts a Compose MutableIntState to a no-argument Kotlin function: each invoke reads the state's
 * current int at call time, boxes it as an Integer, passes it to the one-argument callback and
 * returns Unit.
 */
package me.selledex.uc.module.instantMatch.filter;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

public final class IntValueAction implements kotlin.jvm.functions.Function0<Unit> {
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableIntState state;

    public IntValueAction(kotlin.jvm.functions.Function1 callback, MutableIntState state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        Integer intValue = this.state.getIntValue();
        this.callback.invoke(intValue);
        return Unit.INSTANCE;
    }
}
