/*
 * Points the wallet screen's token list at a new database query for the current wallet and chain.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment

class ObserveTokenListCoroutine(
    private val fragment: WalletMainFragment
) {
    fun observe() {
        // The old LiveData is detached first so it stops sending updates after the swap.
        fragment.tokenListLiveData?.removeObserver(fragment.tokenListObserver)

        fragment.tokenListLiveData =
            DBService.tokenInfoDao.getAllSelectedListLiveData(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            )
        // Tied to the view lifecycle, so the observer stops when the view is destroyed; this must
        // run while the view exists.
        fragment.tokenListLiveData?.observe(fragment.viewLifecycleOwner, fragment.tokenListObserver)

    }
}
