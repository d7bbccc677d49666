/*
 * Wraps a single-line BasicTextField around an InputState and gives the caller a decoration slot
 * along with the field's focus and emptiness. Text flows from the state's StateFlow into the
 * field, and each edit goes back through updateInputState, so subclass overrides of onValueChange
 * run. An InputData in remembered state is refreshed from focus events and from the text on each
 * composition. That holder is what the decoration and keyboard handlers receive.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.theme.AppKitTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun BaseTextInput(inputState: InputState, hint: String, content: @Composable (@Composable () -> Unit, InputData) -> Unit) {
    // Collecting the flow makes the field recompose whenever the state changes, including changes
    // made outside the field, such as clear().
    val value by inputState.value.collectAsState()
    val data = remember { mutableStateOf(InputData()) }
    // isEmpty is recomputed from the text on every composition, while isFocused changes only in
    // the focus callback below. Using copy keeps whichever flag is not being updated.
    data.value = data.value.copy(isEmpty = value.text.isEmpty())
    @Suppress("UNCHECKED_CAST")
    BasicTextField(
        value = value,
        onValueChange = { updateInputState(inputState, it) },
        textStyle = TextStyle(color = AppKitTheme.colors.foreground, fontSize = 16.sp),
        cursorBrush = SolidColor(AppKitTheme.colors.accent100),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = BaseTextInputValueHandler(inputState, data) as KeyboardActionScope.() -> Unit),
        modifier = Modifier.fillMaxWidth().onFocusChanged { data.value = data.value.copy(isFocused = it.isFocused) },
        decorationBox = BaseTextInputComposable(Function4::class.java.cast(content), data) as @Composable (@Composable () -> Unit) -> Unit,
    )
}

@Composable
fun baseTextInputDecoration(content: Function4<*, *, *, *, *>, stateHolder: State<*>, innerTextField: Function2<*, *, *>): Any {
    @Suppress("UNCHECKED_CAST")
    (content as @Composable (@Composable () -> Unit, InputData) -> Unit)(innerTextField as @Composable () -> Unit, stateHolder.value as InputData)
    return Unit
}

fun handleKeyboardAction(state: InputState, stateHolder: State<*>, scope: KeyboardActionScope): Any {
    // Pressing Done passes the current text to the state's submit callback. For a SearchState that
    // callback is its search callback, even when the text is empty.
    state.submit()
    return Unit
}

