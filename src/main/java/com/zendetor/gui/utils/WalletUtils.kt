package com.zendetor.gui.utils

import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.Wallet

object WalletUtils {
    /** Logs this wallet out: it stops being the current wallet. */
    suspend fun logout(wallet: Wallet) {
        if (ParticleWallet.wallet === wallet) ParticleWallet.clearWallet()
    }
}
