package com.valtatix.appkit.ui.routes.connect.get_wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.ListSelectRow
import com.valtatix.appkit.ui.components.internal.commons.WalletImage
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.asComposable1
import com.valtatix.appkit.ui.components.internal.commons.entry.StoreEntry
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

/** Wallets not installed on this device, each with its store page. */
@Composable
fun GetAWalletRoute(viewModel: ConnectViewModel) {
    val state by viewModel.walletsState.collectAsState()
    val uriHandler = LocalUriHandler.current
    val wallets = state.wallets.filter { !it.isWalletInstalled && it.playStore != null }.take(8)
    LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { GetAWalletSlots.header() }
        items(wallets) { wallet ->
            ListSelectRow(onClick = { uriHandler.openUri(wallet.playStore!!) }, image = { WalletImage(wallet.imageUrl) },
                label = { com.valtatix.appkit.ui.components.internal.commons.TextLabel(wallet.name) }, trailing = { GetAWalletSlots.storeLabel(true) })
        }
        item { StoreEntry("Explore all", onClick = { uriHandler.openUri("https://walletconnect.com/explorer?type=wallet") }, isEnabled = true) }
    }
}

object GetAWalletSlots {
    val header = com.valtatix.android.internal.common.di.CoreCommonWalletFunction(1).asComposable()
    val storeLabel = GetAWalletContentFunction1().asComposable1<Boolean>()
    val installedLabel = GetAWalletContentFunction2().asComposable1<Boolean>()
}
