package com.valtatix.appkit.ui.routes.connect.what_is_wallet

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.HelpSections

@Composable
fun whatIsWalletContent(onGetAWallet: Function0<*>, changed: Int): Any {
    @Suppress("UNCHECKED_CAST")
    HelpSections.getAWallet(onGetAWallet as () -> Unit)()
    return Unit
}
