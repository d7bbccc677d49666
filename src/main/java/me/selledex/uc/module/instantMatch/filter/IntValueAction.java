package me.selledex.uc.module.instantMatch.filter;

import androidx.compose.runtime.f2;

import kotlin.g0;

/**
 * Reads the state's int each time it runs and hands it to the callback.
 */
public final class IntValueAction implements kotlin.jvm.functions.a {
    public final kotlin.jvm.functions.l callback;
    public final f2 state;

    public IntValueAction(kotlin.jvm.functions.l callback, f2 state) {
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Read at call time, not at construction, so the callback gets the current value.
        Integer intValue = this.state.getIntValue();
        this.callback.invoke(intValue);
        return g0.a;
    }
}
