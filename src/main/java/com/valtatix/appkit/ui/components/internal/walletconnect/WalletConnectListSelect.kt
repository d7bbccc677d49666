/*
 * Re-entry point d: draws WalletConnectListSelect from untyped arguments and ignores both masks.
 */
package com.valtatix.appkit.ui.components.internal.walletconnect

import androidx.compose.runtime.Composable

@Composable @JvmName("d")
fun walletConnectListSelectAgain(text: String, onClick: Function0<*>, isEnabled: Boolean, changed: Int, defaults: Int): Any {
    @Suppress("UNCHECKED_CAST")
    WalletConnectListSelect(text, onClick as () -> Unit, isEnabled)
    return Unit
}
