/*
 * An EVM NFT's details: its contract address and token id, from the activity's WalletNftViewModel.
 */
package com.zendetor.gui.ui.nft_detail.evm

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftViewModel

class EvmWalletNftDetailFragment : Fragment(R.layout.pn_fragment_nft_detail) {
    private val viewModel by activityViewModels<WalletNftViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The params come from the activity-scoped view model, so the activity must set them
        // before this view is created; while they are null, the view keeps its layout's defaults.
        val params = viewModel.params ?: return
        view.findViewById<TextView>(R.id.tvMint).text = params.mint
        // A token id of 7 is shown as "#7"; a null token id leaves the text empty.
        view.findViewById<TextView>(R.id.tvTokenId).text = params.tokenId?.let { "#$it" }
    }
}
