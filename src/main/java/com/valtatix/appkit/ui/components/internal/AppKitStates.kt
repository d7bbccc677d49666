/*
 * Re-entry point a that casts an untyped callback and draws ErrorModalState with it. The changed
 * argument is not forwarded.
 */
package com.valtatix.appkit.ui.components.internal

import androidx.compose.runtime.Composable

@Composable @JvmName("a")
fun errorModalStateAgain(retry: Function0<*>, changed: Int): Any {
    @Suppress("UNCHECKED_CAST")
    ErrorModalState(retry as () -> Unit)
    return Unit
}
