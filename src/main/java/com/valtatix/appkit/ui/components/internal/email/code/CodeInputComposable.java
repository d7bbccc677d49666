/*
 * Turns a three-argument call into CodeInputKt.codeInputDecorationBox. It passes the state holder
 * captured at construction with the per-call text field, composer and changed flags.
 */
package com.valtatix.appkit.ui.components.internal.email.code;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CodeInputComposable implements Function3 {
    public final State stateHolder;

    public CodeInputComposable(MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        // The text field and composer are cast, and changed is unboxed, so a null changed value
        // throws NullPointerException.
        return CodeInputKt.codeInputDecorationBox(this.stateHolder, (Function2) innerTextField, (Composer) composer, ((Integer) changed).intValue());
    }
}
