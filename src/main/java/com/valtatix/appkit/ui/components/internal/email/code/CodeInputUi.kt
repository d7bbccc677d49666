/*
 * Handles one-time code entry. CodeInputState keeps the code in a StateFlow, strips it to digits,
 * caps it at length and submits it once it becomes complete. CodeInput feeds a BasicTextField from
 * that flow and keeps a remembered focus flag. It also shows a verifying message once the code is
 * full and draws the digits below. CodeDigits draws the boxes and outlines the next one to fill.
 */
package com.valtatix.appkit.ui.components.internal.email.code

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.theme.AppKitTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A one-time code of length digits, submitted once it is complete. */
class CodeInputState(val length: Int = 6, private val onCodeSubmit: (String) -> Unit) {
    private val _code = MutableStateFlow("")
    val code: StateFlow<String> = _code
    fun onCodeChange(value: String) {
        val previous = _code.value
        // Example with length 6: pasting "12-34-56" stores "123456", and typing a seventh digit
        // onto "123456" is cut back to "123456".
        _code.value = value.filter(Char::isDigit).take(length)
        // Submits only on the change that makes the code complete. Writing the same full code
        // again does not submit it a second time.
        if (_code.value.length == length && _code.value != previous) submit()
    }
    /**
     * Sends the code as it stands, with no length check. A direct call, such as the one in
     * handleCodeKeyboardAction, can pass a shorter code.
     */
    fun submit() = onCodeSubmit(_code.value)
}

@Composable
fun CodeInput(state: CodeInputState) {
    val code by state.code.collectAsState()
    // Starts as true. It drives the digits' outline and is passed to the Done handler and to the
    // decoration.
    val focused = remember { mutableStateOf(true) }
    @Suppress("UNCHECKED_CAST")
    BasicTextField(
        value = code,
        onValueChange = state::onCodeChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = CodeInputStateHandler(state, focused) as KeyboardActionScope.() -> Unit),
        decorationBox = CodeInputComposable(focused) as @Composable (@Composable () -> Unit) -> Unit,
    )
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The verifying message is shown only while the code has exactly length digits.
        AnimatedVisibility(code.length == state.length) {
            @Suppress("UNCHECKED_CAST")
            (CodeInputPreviewComposable() as @Composable AnimatedVisibilityScope.() -> Unit)(this)
        }
        CodeInputContentComposable(0, 0, code, focused.value).let { @Suppress("UNCHECKED_CAST") (it as @Composable () -> Unit)() }
    }
}

/** The code's digit boxes. */
@Composable
fun CodeDigits(value: String, isFocused: Boolean) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Always draws six boxes. Example: the value "12" fills boxes 0 and 1 and, when focused,
        // outlines box 2. At six digits no index equals the length, so no box is outlined.
        repeat(6) { index ->
            Box(
                Modifier.size(40.dp, 48.dp).background(AppKitTheme.colors.grayGlass, RoundedCornerShape(12.dp))
                    .border(1.dp, if (isFocused && index == value.length) AppKitTheme.colors.accent100 else AppKitTheme.colors.grayGlass, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) { Text(value.getOrNull(index)?.toString() ?: "", color = AppKitTheme.colors.foreground, fontSize = 20.sp) }
        }
    }
}
