package me.selledex.uc.module.walletmanager

/**
 * What the wallet connect manager is given as its listener: the wallet manager view model whose
 * signMessage it calls when a wallet approves a session.
 */
interface WalletDelegate {
    val viewModel: WalletManagerViewModel.ViewModel
}
