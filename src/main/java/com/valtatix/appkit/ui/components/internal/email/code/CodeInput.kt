/*
 * Helpers for the code field. They draw its digit boxes, shrink the real text field to 1 dp so
 * that only the boxes show, and handle the Done key.
 */
package com.valtatix.appkit.ui.components.internal.email.code

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

@Composable
fun codeInputContent(value: String, isFocused: Boolean, changed: Int, defaults: Int): Any { CodeDigits(value, isFocused); return Unit }

/** The field itself is one pixel wide; the digit boxes stand for it. */
@Composable
fun codeInputDecorationBox(stateHolder: State<*>, innerTextField: Function2<*, *, *>): Any {
    androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.size(1.dp)) {
        @Suppress("UNCHECKED_CAST")
        (innerTextField as @Composable () -> Unit)()
    }
    return Unit
}

fun handleCodeKeyboardAction(state: CodeInputState, stateHolder: State<*>, scope: KeyboardActionScope): Any {
    @Suppress("UNCHECKED_CAST")
    (stateHolder as MutableState<Boolean>).value = false
    state.submit()
    return Unit
}
