/*
 * Shows drink and food counts plus a paged list, fed by two view model outputs. Setup attaches the
 * adapter to the RecyclerView, then subscribes to the counts through LiveData and to the paging
 * data through coroutines scoped to the activity lifecycle. The adapter's load states drive both
 * the loading indicator and the empty view.
 */
package me.selledex.uc.module.nftbag

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.ActivityNftBagBinding

class NFTBagActivity :  Hilt_NFTBagActivity<ActivityNftBagBinding>() {

    /**
     * Declared as the Type interface while the ViewModel class is what gets created, so the
     * activity reads it through outputs.
     */
    private val viewModel: NFTBagActivityViewModel.Type by viewModels<NFTBagActivityViewModel.ViewModel>()

    val adapter = NFTBagRecyclerViewAdapter()

    companion object {
        const val EXTRA_CHAT_ROOM_ID = "EXTRA_CHAT_ROOM_ID"
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this@NFTBagActivity)
        binding.recyclerView.adapter = adapter
    }

    private fun setupBinding() {

        viewModel.outputs.consumables.observe(this@NFTBagActivity) {
            binding.drinkAmountTextView.text = it.drink.toString()
            binding.foodAmountTextView.text = it.food.toString()
        }

        lifecycleScope.launch {
            // The loading indicator follows only full refreshes, so appending later pages never
            // shows it.
            adapter.loadStateFlow.collectLatest { loadStates ->
                setLoading(loadStates.refresh is LoadState.Loading)
                // Show the empty state only once loading has finished with no items
                binding.emptyConstraintLayout.visibility =
                    if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter.itemCount < 1) View.VISIBLE else View.GONE
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so the
            // adapter follows the newest stream.
            viewModel.outputs.giftFlow.collectLatest { giftInfo ->
                adapter.submitData(giftInfo)
            }
        }
    }

}
