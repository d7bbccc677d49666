/*
 * The bridge screen: the chain it bridges from (the intent's "chainId", else the current chain)
 * and the token to bridge, first the wallet's first shown token on that chain. The token row opens
 * the token picker (LaunchTokenChoiceOnClick), whose pick comes back as "tokenAddress".
 */
package com.zendetor.gui.ui.bridge

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import coil.load
import com.zendetor.api.infrastructure.db.table.TokenInfoJoinSplTokenRates
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.LaunchTokenChoiceOnClick
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PnActivityBridgeBinding
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import network.particle.chains.ChainInfo

/** What is bridged: from which chain. */
data class BridgeData(val chainInfo: ChainInfo?)

/** The token chosen to bridge; null until the wallet's tokens are known. */
data class BridgeToken(val tokenInfoJoinSplTokenRates: TokenInfoJoinSplTokenRates?)

class PNBridgeActivity : BaseActivity<PnActivityBridgeBinding>(R.layout.pn_activity_bridge) {
    var bridgeData: BridgeData? = null
        private set

    private var tokens: List<TokenInfoJoinSplTokenRates> = emptyList()
    private var selected = BridgeToken(null)

    val launcherToTokenResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val address = result.data?.getStringExtra("tokenAddress") ?: return@registerForActivityResult
            tokens.firstOrNull { it.address == address }?.let { select(it) }
        }

    fun selectedToken(): BridgeToken = selected

    override fun initView() {
        val chainId = intent.getLongExtra("chainId", ParticleNetwork.getChainId())
        val chainInfo = ChainInfo.getAllChains().firstOrNull { it.id == chainId }
        bridgeData = BridgeData(chainInfo)
        binding.tvChain.text = chainInfo?.name
        binding.llToken.setOnClickListener(LaunchTokenChoiceOnClick(this)::invoke)
        if (chainInfo != null) {
            DBService.tokenInfoDao.getAllSelectedListLiveData(ParticleWallet.getWalletAddress(), chainInfo.name, chainInfo.id)
                .observe(this) { list ->
                    tokens = list
                    if (selected.tokenInfoJoinSplTokenRates == null) select(list.firstOrNull())
                }
        }
    }

    private fun select(token: TokenInfoJoinSplTokenRates?) {
        selected = BridgeToken(token)
        binding.tvToken.text = token?.symbol
        binding.ivToken.load(token?.logoURI)
    }
}
