package com.valtatix.appkit.ui.routes.connect.choose_network

import androidx.compose.runtime.Composable
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

/** A chain was tapped in the network list. */
fun onChainClick(onChainSelected: (Modal.Model.Chain) -> Unit, chain: Modal.Model.Chain): Any {
    onChainSelected(chain)
    return Unit
}

/** The network list outside the modal's navigation: a tap only records the chain. */
@Composable @JvmName("f")
fun chooseNetworkAgain(viewModel: ConnectViewModel, changed: Int): Any {
    ChainList(viewModel)
    return Unit
}
