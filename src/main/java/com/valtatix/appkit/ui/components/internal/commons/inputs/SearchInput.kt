/*
 * Builds the wallet search field on top of BaseTextInput. The decoration lambda copies the
 * InputData it receives into a remembered state and draws the box through SearchInputComposable.
 * searchInputDecorationBox lays out the box: a search icon, the field with a placeholder while it
 * is empty, and a clear button once there is text. The border turns accent-coloured on focus.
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
fun SearchInput(searchState: SearchState) {
    // Kept in remembered state so a State holding InputData can be passed on. It is overwritten
    // with the latest focus and emptiness each time the decoration lambda runs.
    val data = remember { mutableStateOf(InputData()) }
    @Suppress("UNCHECKED_CAST")
    BaseTextInput(searchState, "Search wallet") { inner, input ->
        data.value = input
        (SearchInputComposable(searchState, data) as @Composable (@Composable () -> Unit) -> Unit)(inner)
    }
}

@Composable
fun searchInputDecorationBox(state: SearchState, stateHolder: State<*>, innerTextField: Function2<*, *, *>): Any {
    // Precondition: stateHolder must hold InputData, or the cast throws ClassCastException.
    val input = stateHolder.value as InputData
    Row(
        Modifier.fillMaxWidth().height(40.dp).clip(RoundedCornerShape(12.dp)).background(AppKitTheme.colors.grayGlass)
            .border(1.dp, if (input.isFocused) AppKitTheme.colors.accent100 else AppKitTheme.colors.grayGlass, RoundedCornerShape(12.dp)).padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(R.drawable.ic_search), null, Modifier.size(14.dp), AppKitTheme.colors.foreground275)
        Spacer(Modifier.width(8.dp))
        Box(Modifier.weight(1f)) {
            // The placeholder and the inner field overlap in the same Box. The placeholder is
            // drawn only while the text is empty.
            if (input.isEmpty) Text("Search wallet", color = AppKitTheme.colors.foreground275, fontSize = 16.sp)
            @Suppress("UNCHECKED_CAST")
            (innerTextField as @Composable () -> Unit)()
        }
        // The clear button appears only when there is text. Tapping it calls state.clear(), which
        // goes through SearchState.onValueChange, empties the field and fires onClear.
        if (!input.isEmpty) InputCancel { state.clear() }
    }
    return Unit
}

