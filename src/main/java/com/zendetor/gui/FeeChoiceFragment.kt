/*
 * The sheet of ERC-4337 fee options for one FeeQuotesResult: the gasless option when the paymaster
 * sponsors the operation, then one row per token quote (the native currency's quote as Native). A
 * quote the balance cannot cover cannot be chosen. Choosing a row gives the hosting activity its
 * result ("feeQuoteType" and, but for gasless, the "FeeQuote") and closes the sheet, and with it the
 * activity.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem
import network.particle.chains.ChainInfo

class FeeChoiceFragment : BottomSheetDialogFragment(R.layout.pn_fragment_aafee_choice) {
    private val adapter = FeeChoiceAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result: FeeQuotesResult = requireArguments().getParcelable("FeeQuotesResult")!!
        val chainId = requireArguments().getLong("chainId")
        adapter.chainInfo = ChainInfo.getAllChains().firstOrNull { it.id == chainId } ?: ParticleNetwork.getChainInfo()

        val items = mutableListOf<Erc4337FeeQuoteItem>()
        if (result.verifyingPaymasterGasless != null) {
            items += Erc4337FeeQuoteItem(FeeQuoteType.Gasless, null)
        }
        result.tokenPaymaster?.feeQuotes?.forEach { quote ->
            val type = if (quote.tokenInfo.address.isEvmNativeAddress()) FeeQuoteType.Native else FeeQuoteType.Token
            items += Erc4337FeeQuoteItem(type, quote, supportChoice = quote.balance.toBigInteger() >= quote.fee.toBigInteger())
        }
        items.firstOrNull { it.supportChoice }?.isSelected = true

        view.findViewById<RecyclerView>(R.id.rvFee).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter.setList(items)
        adapter.setOnItemChildClickListener { _, _, position -> choose(adapter.data[position]) }
    }

    private fun choose(item: Erc4337FeeQuoteItem) {
        if (!item.supportChoice) return
        requireActivity().setResult(
            Activity.RESULT_OK,
            Intent().putExtra("feeQuoteType", item.feeQuoteType.name).putExtra("FeeQuote", item.erc4337FeeQuote),
        )
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.finish()
    }
}
