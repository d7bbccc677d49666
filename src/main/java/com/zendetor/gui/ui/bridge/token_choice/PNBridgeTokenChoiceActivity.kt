/*
 * The bridge's token picker: the wallet's tokens on the intent's "chainId" (all of them with
 * "showAllToken", else those the wallet shows). A tap returns the token's address as "tokenAddress".
 */
package com.zendetor.gui.ui.bridge.token_choice

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PnActivityBridgeTokenChoiceBinding
import com.zendetor.gui.R
import com.zendetor.gui.TokenAdapter
import com.zendetor.gui.base.activity.BaseActivity
import network.particle.chains.ChainInfo

/**
 * The picker is started for a result: a tap returns RESULT_OK with the token's address under
 * "tokenAddress" and closes the screen; closing it any other way sets no result.
 */
class PNBridgeTokenChoiceActivity :
    BaseActivity<PnActivityBridgeTokenChoiceBinding>(R.layout.pn_activity_bridge_token_choice) {

    override fun initView() {
        val chainId = intent.getLongExtra("chainId", ParticleNetwork.getChainId())
        // A chain id that matches no known chain closes the screen at once, before the list is set
        // up.
        val chainInfo = ChainInfo.getAllChains().firstOrNull { it.id == chainId } ?: return finish()
        val adapter = TokenAdapter()
        binding.rvToken.layoutManager = LinearLayoutManager(this)
        binding.rvToken.adapter = adapter
        // position indexes adapter.data, the list last passed to setList, so the tapped row maps
        // straight to its token.
        adapter.setOnItemChildClickListener { _, _, position ->
            setResult(Activity.RESULT_OK, Intent().putExtra("tokenAddress", adapter.data[position].address))
            finish()
        }
        val address = ParticleWallet.getWalletAddress()
        // "showAllToken" defaults to false, which gives only the tokens the wallet shows; both
        // queries return LiveData, so the list refills whenever the stored tokens change.
        val tokens = if (intent.getBooleanExtra("showAllToken", false)) {
            DBService.tokenInfoDao.getAllListLiveData(address, chainInfo.name, chainInfo.id)
        } else {
            DBService.tokenInfoDao.getAllSelectedListLiveData(address, chainInfo.name, chainInfo.id)
        }
        tokens.observe(this) { adapter.setList(it) }
    }
}
