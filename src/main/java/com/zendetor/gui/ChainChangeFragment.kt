/*
 * The chain picker sheet: the wallet's chains, or in AA mode the chains the AA service supports. A
 * pick gives the hosting activity its result ("chainId"), switches the network to it for
 * ChainChangeType.Wallet, and closes the sheet and with it the activity.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.getSupportedERC437Chains
import network.particle.chains.ChainInfo

/**
 * The layout is passed to the constructor, so the fragment inflates it itself and only wires up
 * the list in onViewCreated.
 */
class ChainChangeFragment : BottomSheetDialogFragment(R.layout.pn_fragment_chain_change) {
    private class ChainAdapter : BaseQuickAdapter<ChainInfo, BaseViewHolder>(R.layout.pn_item_chain) {
        init {
            // Registers llChain so that a tap on a row reaches the child click listener set in
            // onViewCreated.
            addChildClickViewIds(R.id.llChain)
        }

        override fun convert(holder: BaseViewHolder, item: ChainInfo) {
            // The icon URL comes from ChainIconUtils and is loaded by Coil, cropped to a circle.
            holder.getView<ImageView>(R.id.ivIcon).load(ChainIconUtils.iconUrl(item)) {
                transformations(CircleCropTransformation())
            }
            holder.setText(R.id.tvName, item.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments come from the bundle the launcher supplies: a missing ChainChangeType
        // fails the cast, and a missing isAAMode reads as false, which lists the wallet's chains.
        val type = requireArguments().getSerializable("ChainChangeType") as ChainChangeType
        val chains = if (requireArguments().getBoolean("isAAMode")) ChainInfo.getSupportedERC437Chains() else ParticleWallet.getSupportChains()
        val adapter = ChainAdapter()
        view.findViewById<RecyclerView>(R.id.rvChain).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter.setList(chains)
        // position indexes chains, the same list handed to setList, so the two must stay in step.
        adapter.setOnItemChildClickListener { _, _, position ->
            val chainInfo = chains[position]
            if (type == ChainChangeType.Wallet) ParticleNetwork.setChainInfo(chainInfo)
            // The result is set before dismiss because dismissing finishes the activity, and the
            // result must already be in place by then; only the chain id is returned.
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("chainId", chainInfo.id))
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the sheet closes, including a swipe or back press with no pick, in
        // which case the activity finishes without RESULT_OK.
        activity?.finish()
    }
}
