package com.valtatix.appkit.ui.routes.connect.choose_network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.components.internal.commons.network.ChainNetworkItem
import com.valtatix.appkit.ui.routes.connect.ConnectRoutes
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.theme.AppKitTheme

/** The app's chains; the one chosen is used for the connection. */
@Composable
fun ChooseNetworkRoute(navController: NavHostController, viewModel: ConnectViewModel) {
    val selected = remember { mutableStateOf(viewModel.selectedChain) }
    val onChainSelected: (Modal.Model.Chain) -> Unit = { chain ->
        selected.value = chain
        viewModel.selectedChain = chain
        navController.navigate(ConnectRoutes.CONNECT_WALLET) { popUpTo(ConnectRoutes.CHOOSE_NETWORK) { inclusive = true } }
    }
    Column(Modifier.fillMaxWidth()) {
        Text("Select which network to connect to", color = AppKitTheme.colors.foreground150)
        LazyVerticalGrid(GridCells.Adaptive(76.dp)) {
            items(AppKit.getChains()) { chain -> ChainNetworkItem(chain, chain.id == selected.value?.id, onClick = { onChainClick(onChainSelected, chain) }) }
        }
    }
}

@Composable
fun ChainList(viewModel: ConnectViewModel) {
    LazyVerticalGrid(GridCells.Adaptive(76.dp)) {
        items(AppKit.getChains()) { chain -> ChainNetworkItem(chain, chain.id == viewModel.selectedChain?.id, onClick = { onChainClick({ viewModel.selectedChain = it }, chain) }) }
    }
}
