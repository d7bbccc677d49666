/*
 * Forwards each keyboard action to BaseTextInputKt.handleKeyboardAction. Every call reuses the
 * input state and state holder captured at construction.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class BaseTextInputValueHandler implements Function1 {
    public final InputState state;
    public final State stateHolder;

    public BaseTextInputValueHandler(InputState state, MutableState stateHolder) {
        this.state = state;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope) {
        // The single argument is cast to KeyboardActionScope, so any other type throws
        // ClassCastException before the handler runs.
        return BaseTextInputKt.handleKeyboardAction(this.state, this.stateHolder, (KeyboardActionScope) scope);
    }
}
