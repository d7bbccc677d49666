package com.valtatix.appkit.ui.components.internal.commons.inputs;

import androidx.compose.foundation.text.j2;
import androidx.compose.runtime.h2;
import androidx.compose.runtime.x4;

import kotlin.jvm.functions.Function1;

/**
 * Keyboard-action callback: passes the captured state and stateHolder plus the incoming scope to
 * handleKeyboardAction.
 */
public final class BaseTextInputValueHandler implements Function1 {
    public final InputState state;
    public final x4 stateHolder;

    public BaseTextInputValueHandler(InputState state, h2 stateHolder) {
        this.state = state;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope) {
        return BaseTextInputKt.handleKeyboardAction(this.state, this.stateHolder, (j2) scope);
    }
}
