/*
 * Forwards each keyboard action to CodeInputKt.handleCodeKeyboardAction. Every action reuses the
 * code input state and state holder captured at construction.
 */
package com.valtatix.appkit.ui.components.internal.email.code;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class CodeInputStateHandler implements Function1 {
    public final CodeInputState state;
    public final State stateHolder;

    public CodeInputStateHandler(CodeInputState codeInputState, MutableState stateHolder) {
        this.state = codeInputState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument is cast to KeyboardActionScope, so any other type throws ClassCastException
        // before the handler runs.
        return CodeInputKt.handleCodeKeyboardAction(this.state, this.stateHolder, (KeyboardActionScope) scope);
    }
}
