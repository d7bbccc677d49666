/*
 * The wallet's main screen: the current chain and the tokens the wallet shows on it. The token list
 * follows the current wallet and chain: it is pointed at a fresh query (ObserveTokenListCoroutine)
 * each time the screen resumes.
 */
package com.zendetor.gui.ui.wallet.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.table.TokenInfoJoinSplTokenRates
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ObserveTokenListCoroutine
import com.zendetor.gui.R
import com.zendetor.gui.TokenAdapter

class WalletMainFragment : Fragment(R.layout.pn_fragment_wallet_main) {
    private val adapter = TokenAdapter()

    var tokenListLiveData: LiveData<List<TokenInfoJoinSplTokenRates>>? = null

    val tokenListObserver = Observer<List<TokenInfoJoinSplTokenRates>> { adapter.setList(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.rvToken).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        view?.findViewById<TextView>(R.id.tvChain)?.text = ParticleNetwork.getChainName()
        ObserveTokenListCoroutine(this).observe()
    }
}
