/*
 * Shows the wallet's transaction history by passing historyData from the activity-scoped
 * WalletViewModel into a HistoryAdapter. setupUI must run before setupBinding, because the
 * observer calls submitList on historyAdapter, which is lateinit and assigned only in
 * setupRecycler.
 */
package me.selledex.uc.module.wallet

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import me.selledex.uc.databinding.FragmentHistoryBinding
import me.selledex.uc.libs.view.base.BaseBindingFragment

class HistoryFragment : BaseBindingFragment<FragmentHistoryBinding>() {

    private lateinit var historyAdapter: HistoryAdapter
    /**
     * Scoped to the activity, so fragments of the same activity share this view model and its
     * history data.
     */
    private val viewModel: WalletViewModel.Type by activityViewModels<WalletViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        this.setupUI()
        this.setupBinding()
    }

    private fun setupBinding() {
        viewModel.outputs.historyData.observe(viewLifecycleOwner, { transactionStatuses ->
            historyAdapter.submitList(transactionStatuses)
        })
    }

    private fun setupUI() {
        setupRecycler()
    }

    private fun setupRecycler() {
        historyAdapter = HistoryAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = historyAdapter
    }
}
