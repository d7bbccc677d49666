/*
 * Shows the list of blocked users and lets the user unblock one after confirming in a bottom
 * sheet. The view model's blockList output feeds the adapter's submitList. The adapter reports
 * taps back through the Delegate callback onUnblock, which passes the chosen id to the view
 * model's unblock input.
 */
package me.selledex.uc.module.profile.blocklist

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.selledex.uc.R
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.libs.view.base.BottomSheetOptionsDialog
import me.selledex.uc.databinding.ActivityBlockListBinding
import me.selledex.uc.module.dialog.DialogAction

class BlockListActivity : Hilt_BlockListActivity<ActivityBlockListBinding>(), BlockListAdapter.Delegate {
    /**
     * The delegate builds the concrete ViewModel, but the activity sees it only through Type's
     * inputs and outputs.
     */
    private val viewModel: BlockListViewModel.Type by viewModels<BlockListViewModel.ViewModel>()

    private val adapter = BlockListAdapter(this)

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@BlockListActivity, RecyclerView.VERTICAL, false)
            // Qualified because inside with(recyclerView) a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@BlockListActivity.adapter
        }
    }

    private fun setupBinding() {
        val outputs = viewModel.outputs
        // Observed with the activity as lifecycle owner, so list updates arrive only while it is
        // active and stop when it is destroyed.
        outputs.blockList.observe(this, adapter::submitList)
    }

    override fun onUnblock(userId: String) {
        BottomSheetOptionsDialog.Builder()
            .add(
                BottomSheetOptionsDialog.ButtonItem(
                    getString(R.string.bottom_sheet_text_unblock),
                    object : DialogAction() {
                        override fun action() {
                            // Runs only if the user picks the button, so unblocking waits for this
                            // confirmation.
                            viewModel.inputs.unblock(userId)
                        }
                    }
                )
            )
            .show(supportFragmentManager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled in setupToolbar, behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
