/*
 * Shows an NFT's details. The activity reads NftDetailParams from its intent, stores them in the
 * activity-scoped WalletNftViewModel, and puts an EVM or Solana detail fragment into the
 * container, depending on whether the current chain is EVM. It finishes itself when a
 * FinishNftDetail event arrives through the EventBus.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftDetailActivityBinding
import com.zendetor.gui.WalletNftViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class WalletNftDetailActivity: BaseActivity<WalletNftDetailActivityBinding>(R.layout.pn_activity_wallet_nft_detail) {

    private val viewModel by viewModels<WalletNftViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        initState()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // The extra is keyed by RouterPath.NftDetails, and a missing extra throws here. The params
        // are stored before either fragment is attached.
        val params: NftDetailParams = intent.getParcelableExtra(RouterPath.NftDetails.toString())!!
        viewModel.params = params
        // Any non-EVM chain takes the Solana fragment; replace swaps out whatever the container
        // held.
        if (ParticleNetwork.isEvmChain()) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, EvmWalletNftDetailFragment())
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, SolWalletNftDetailFragment())
                .commit()
        }
    }

    /**
     * Delivered on the main thread, so finish() runs there. It only fires while this activity is
     * registered with the EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event : FinishNftDetail) {
        finish()
    }
}
