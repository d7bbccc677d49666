package com.valtatix.appkit.ui.routes.connect.connect_wallet

import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel

/** Wallets are listed as the explorer gives them. */
fun mapWallet(wallet: Wallet): Any = wallet

/** Before showing all wallets the search is cleared. */
fun viewModelAction(viewModel: ConnectViewModel): Any { viewModel.clearSearch(); return Unit }

/** The list failed to load: load it again. */
fun viewModelSecondaryAction(viewModel: ConnectViewModel): Any { viewModel.fetchInitialWallets(); return Unit }

fun connectWalletRouteAction(): Any = Unit

/** A wallet was chosen outside the navigation: remember it and open the connection. */
fun connectWallet(viewModel: ConnectViewModel, wallet: Wallet): Any {
    viewModel.navigateToRedirect(wallet) {}
    return Unit
}
