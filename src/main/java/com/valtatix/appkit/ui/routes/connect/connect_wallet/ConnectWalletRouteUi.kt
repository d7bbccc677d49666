package com.valtatix.appkit.ui.routes.connect.connect_wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.AllWalletsListSelect
import com.valtatix.appkit.ui.components.internal.commons.WalletListSelect
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asCallback
import com.valtatix.appkit.ui.components.internal.walletconnect.WalletConnectSlots
import com.valtatix.appkit.ui.routes.connect.ConnectRoutes
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

/** The first connect screen: WalletConnect (QR), the first wallets of the list, and all wallets. */
@Composable
fun ConnectWalletRoute(navController: NavHostController, viewModel: ConnectViewModel) {
    val state by viewModel.walletsState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val wallets = state.wallets.map(WalletMapperFunction() as (Wallet) -> Wallet)
    val showAll = ConnectWalletSwitchFunction(viewModel, 0).asAction()
    val retry = ConnectWalletSelectorFunction(viewModel, 0).asAction()
    LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { WalletConnectSlots.entry("WalletConnect", { navController.navigate(ConnectRoutes.SCAN_CODE) })() }
        items(wallets.take(4)) { wallet -> WalletListSelect(wallet) { connectWallet(viewModel, wallet, navController) } }
        item {
            val count = if (state.error != null) "Retry" else "${state.wallets.size.coerceAtLeast(1)}+"
            AllWalletsListSelect(count) { if (state.error != null) retry() else { showAll(); navController.navigate(ConnectRoutes.ALL_WALLETS) } }
        }
    }
}

fun connectWallet(viewModel: ConnectViewModel, wallet: Wallet, navController: NavHostController) =
    viewModel.navigateToRedirect(wallet) { navController.navigate("${ConnectRoutes.REDIRECT}/${it.id}") }
