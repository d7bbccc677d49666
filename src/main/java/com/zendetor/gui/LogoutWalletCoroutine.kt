/*
 * Suspending wrapper that logs out the current wallet.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class LogoutWalletCoroutine {
    suspend fun logout() {
        // Throws if no wallet is set.
        WalletUtils.logout(ParticleWallet.wallet!!)
    }

}
