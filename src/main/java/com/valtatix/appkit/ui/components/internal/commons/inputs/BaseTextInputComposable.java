/*
 * Turns a three-argument call into a call to BaseTextInputKt.baseTextInputDecoration. The content
 * function and state holder are fixed at construction. The inner text field, composer and changed
 * flags come with each call.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class BaseTextInputComposable implements Function3 {
    public final Function4 content;
    public final State stateHolder;

    /**
     * The holder arrives as a MutableState but is kept in a State field, so this class only sees
     * it through the read-only type.
     */
    public BaseTextInputComposable(Function4 content, MutableState stateHolder) {
        this.content = content;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        // The changed flags arrive boxed and are unboxed here, so a null or non-Integer value
        // throws.
        return BaseTextInputKt.baseTextInputDecoration(this.content, this.stateHolder, (Function2) innerTextField, (Composer) composer, ((Integer) changed).intValue());
    }
}
