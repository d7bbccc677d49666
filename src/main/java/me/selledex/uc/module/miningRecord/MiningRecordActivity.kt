/*
 * Shows the rStar total, the amount that will expire with its expiry date, and a paged list of
 * gift records. On creation, setupUI wires the close button and gives the list its layout and
 * adapter. setupBinding then observes the view model's two LiveData outputs and collects its
 * paging flow into that same adapter. The adapter is created with the activity, so it already
 * exists when setupUI attaches it.
 */
package me.selledex.uc.module.miningRecord

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityMiningRecordBinding
import me.selledex.uc.libs.extension.formatted
import me.selledex.uc.libs.extension.handleErrors

class MiningRecordActivity : Hilt_MiningRecordActivity<ActivityMiningRecordBinding>() {
    private val viewModel: MiningRecordViewModel.Type by viewModels<MiningRecordViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        this.setupUI()
        this.setupBinding()
    }

    private fun setupUI() {
        binding.apply {
            closeImageView.setOnClickListener { finish() }
            recyclerView.layoutManager =
                LinearLayoutManager(this@MiningRecordActivity, RecyclerView.VERTICAL, false)
            // This property is declared further down, but it is initialised during construction,
            // so it is set before onCreateView runs.
            recyclerView.adapter = adapter
        }
    }

    private fun setupBinding() {
        viewModel.outputs.rStar.observe(this) {
            binding.amountTextView.text = it.formatted()
        }

        viewModel.outputs.expire.observe(this) {
            // first is the expiring amount and second is the formatted date. When expiry data is
            // absent the view model posts (0, ""), so this shows 0 and the date template is filled
            // with an empty string.
            binding.expireTextView.text = it.first.toString()
            binding.dateTextView.text =
                String.format(getString(R.string.rstar_mining_record_text_description_rstar_invalid_date),
                    it.second)
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on return, and collectLatest cancels a pending submitData when a newer
            // PagingData arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.giftsFlow.handleErrors().collectLatest {
                    adapter.submitData(it)
                }
            }
        }
    }

    val adapter = MiningRecordAdapter()
}
