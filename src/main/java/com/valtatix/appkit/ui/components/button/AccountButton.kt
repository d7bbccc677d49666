/*
 * Plain functions that the Java callback classes call: one renders a MIXED AccountButton, one runs
 * a click action, and one renders AccountActionButton from captured arguments.
 */
package com.valtatix.appkit.ui.components.button

import androidx.compose.runtime.Composable

@Composable @JvmName("b") fun accountButtonSampleAgain(changed: Int): Any { AccountButton(AccountButtonType.MIXED); return Unit }

/** A click that runs the given action. */
@JvmName("e") fun accountButtonClick(onClick: Function0<*>): Any { onClick.invoke(); return Unit }

@Composable @JvmName("g")
fun accountActionButtonAgain(text: String, onClick: Function0<*>, isEnabled: Boolean, changed: Int, defaults: Int): Any {
    // The cast narrows the untyped Function0 to the () -> Unit that AccountActionButton takes.
    @Suppress("UNCHECKED_CAST")
    AccountActionButton(text, onClick as () -> Unit, isEnabled)
    return Unit
}
