/*
 * Draws EmailSubmitButton with the untyped callback cast to an action; the mask goes unused.
 */
package com.valtatix.appkit.ui.components.internal.email.input

import androidx.compose.runtime.Composable

@Composable
fun emailInputContent(onSubmit: Function0<*>, changed: Int): Any {
    @Suppress("UNCHECKED_CAST")
    EmailSubmitButton(onSubmit as () -> Unit)
    return Unit
}
