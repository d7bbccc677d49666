/*
 * Exposes two WalletManagerViewModel references, viewModel and sharedViewModel, both of the same
 * type.
 */
package me.selledex.uc.module.walletmanager

interface WalletManagerViewModelAccess {
    val viewModel: WalletManagerViewModel
    val sharedViewModel: WalletManagerViewModel
}
