package com.valtatix.appkit.ui.components.internal.email.code;

import androidx.compose.foundation.text.j2;
import androidx.compose.runtime.h2;
import androidx.compose.runtime.x4;

import kotlin.jvm.functions.Function1;

/**
 * Keyboard-action callback for the code field. It forwards the captured state and stateHolder,
 * with the scope, to handleCodeKeyboardAction.
 */
public final class CodeInputStateHandler implements Function1 {
    public final CodeInputState state;
    public final x4 stateHolder;

    public CodeInputStateHandler(CodeInputState codeInputState, h2 stateHolder) {
        this.state = codeInputState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scope) {
        return CodeInputKt.handleCodeKeyboardAction(this.state, this.stateHolder, (j2) scope);
    }
}
