/*
 * Wraps an action and an index as a Function2 that, when invoked with a Composer and an Integer of
 * changed flags, forwards all four values to HelpKt.e and returns its result.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpEContent implements Function2 {
    public final Function0 action;
    public final int index;

    public HelpEContent(int index, Function0 action) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg throws NullPointerException here.
        int changed = (Integer) changedArg;
        // The call takes action before index, the reverse of the constructor's order.
        return HelpKt.e(this.action, this.index, composer, changed);
    }
}
