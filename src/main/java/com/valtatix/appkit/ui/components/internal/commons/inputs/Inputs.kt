/*
 * Holds the state model for text fields. InputState keeps the text in a MutableStateFlow exposed
 * read-only, and SearchState extends it so each edit triggers either a search or a clear.
 * InputData carries the focus and emptiness that decorations draw from. updateInputState routes
 * field edits into onValueChange, and InputCancel draws the round clear button whose icon comes
 * from InputCancelSlots.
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

/** The text of an input field, and what submitting it does. */
open class InputState(private val onSubmit: (String) -> Unit = {}) {
    private val _value = MutableStateFlow(TextFieldValue(""))
    // This is a read-only view of the same flow; within this class only onValueChange writes to
    // it.
    val value: StateFlow<TextFieldValue> = _value

    open fun onValueChange(value: TextFieldValue) { _value.value = value }
    // Sends the current text as it stands, with no check, so an empty field submits "".
    fun submit() = onSubmit(_value.value.text)
    // Goes through onValueChange rather than writing the flow, so a subclass override sees the
    // reset. For SearchState this calls onClear.
    fun clear() = onValueChange(TextFieldValue(""))
}

/** The search field of the wallet list: every change of text searches again. */
class SearchState(private val onSearch: (String) -> Unit, private val onClear: () -> Unit = InputDefaults.clear) : InputState(onSearch) {
    override fun onValueChange(value: TextFieldValue) {
        super.onValueChange(value)
        // Example: typing "Me" calls onSearch("Me"), and deleting back to "" calls onClear
        // instead. submit still passes the text to onSearch, because the same callback is the
        // parent's onSubmit.
        if (value.text.isEmpty()) onClear() else onSearch(value.text)
    }
}

/** Focus and emptiness of a field, for its decoration. */
data class InputData(val isFocused: Boolean = false, val isEmpty: Boolean = true)

/**
 * Returns Unit so it fits where a result of type Any is expected. The call is virtual, so
 * SearchState's override applies.
 */
fun updateInputState(state: InputState, value: TextFieldValue): Any { state.onValueChange(value); return Unit }

@Composable
fun InputCancel(onClick: () -> Unit) {
    // An 18 dp circle, clipped before background and clickable so that both stay round, with the
    // icon centred inside it.
    Box(Modifier.size(18.dp).clip(CircleShape).background(AppKitTheme.colors.foreground275).clickable(onClick = onClick), Alignment.Center) {
        (InputCancelSlots.icon)()
    }
}

object InputDefaults {
    val clear = InputCancelUnitSupplier(0).asAction()
    val cancel = InputCancelSupplier(0).asAction()
}

object InputCancelSlots {
    val icon = com.valtatix.android.internal.common.di.BaseStorageInputCancelBinding(1).asComposable()
    val label = com.valtatix.android.internal.common.di.BaseStorageInputCancelBindingSecond(1).asComposable()
}
