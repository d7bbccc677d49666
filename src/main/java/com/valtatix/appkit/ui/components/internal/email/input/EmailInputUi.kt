/*
 * Lays out the e-mail text field with whatever EmailInputComposable draws for onSubmit beside it,
 * vertically centered in one row; EmailSubmitButton is a Continue text button in the theme's
 * accent color that calls onSubmit.
 */
package com.valtatix.appkit.ui.components.internal.email.input

import androidx.compose.foundation.layout.Row
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.valtatix.appkit.ui.components.internal.commons.inputs.BaseTextInput
import com.valtatix.appkit.ui.components.internal.commons.inputs.InputState
import com.valtatix.appkit.ui.theme.AppKitTheme

/** An e-mail field; its button submits the address. */
@Composable
fun EmailInput(state: InputState, onSubmit: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The decoration lambda draws only the inner field and drops its second argument.
        BaseTextInput(state, "Email") { inner, _ -> inner() }
        @Suppress("UNCHECKED_CAST")
        (EmailInputComposable(0, onSubmit) as @Composable () -> Unit)()
    }
}

@Composable
fun EmailSubmitButton(onSubmit: () -> Unit) = TextButton(onClick = onSubmit) { Text("Continue", color = AppKitTheme.colors.accent100) }
