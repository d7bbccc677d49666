/*
 * Ties a new connection to the wallet and returns after getAndAddUserWallet completes.
 */
package me.selledex.uc.module.maintab

import com.connect.common.IConnectAdapter
import com.connect.common.model.Account
import com.zendetor.gui.ParticleWallet

/**
 * Registers the connected account with the wallet, then fetches and adds the user's wallet.
 */
suspend fun MainViewModel.ViewModel.connectWalletOnConnected(account: Account, adapter: IConnectAdapter) {
    ParticleWallet.setWallet(account.publicAddress, adapter)
    // Runs after setWallet, so the wallet registration always happens before this fetch starts.
    getAndAddUserWallet()
}
