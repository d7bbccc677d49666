package com.valtatix.appkit.ui.routes.connect.what_is_wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valtatix.appkit.ui.components.internal.commons.HelpSections
import com.valtatix.appkit.ui.routes.connect.ConnectRoutes
import com.valtatix.appkit.ui.routes.connect.LocalModalNavController

/** Explains wallets; its button leads to the list of wallets to get. */
@Composable
fun WhatIsWallet() {
    val navController = LocalModalNavController.current
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        HelpSections.whatIsWallet()
        @Suppress("UNCHECKED_CAST")
        (WhatIsWalletContentFunction(0, { navController?.navigate(ConnectRoutes.GET_A_WALLET) ?: Unit }) as @Composable () -> Unit)()
    }
}
