/*
 * Lets the user choose three to five interest tags from chips and save them through the view
 * model. On create it sets up the toolbar and save button and starts collecting UI events. Each
 * resume asks the view model to reload, which answers with SetTags, SetLoading or Finish events,
 * all handled on the main thread. setTags keeps a running checked count shared with the chip
 * listener, and both the counter text and the save button follow it.
 */
package me.selledex.uc.module.profile.interesttags

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityInterestTagsBinding
import me.selledex.uc.libs.extension.getChecked
import me.selledex.uc.libs.extension.setupSelectableChips
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.view.base.BaseBindingActivity

class InterestTagsActivity : Hilt_InterestTagsActivity<ActivityInterestTagsBinding>() {
    companion object {
        /**
         * MIN_CHECKED and MAX_CHECKED form the inclusive range 3..5 in which saving is allowed.
         */
        private const val MIN_CHECKED = 3
        private const val MAX_CHECKED = 5
    }

    private val viewModel: InterestTagsActivityViewModel.Type
            by viewModels<InterestTagsActivityViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    override fun onResume() {
        super.onResume()
        viewModel.inputs.onResume()
    }

    private fun setupUI() {
        setupToolbar()

        binding.saveButton.setOnClickListener {
            viewModel.inputs.save(binding.chipGroup.getChecked())
        }
    }

    /**
     * Setup [Toolbar].
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun setupBinding() {
        // Collection is tied to the activity's lifecycleScope and stops when that scope is
        // cancelled.
        lifecycleScope.launch { viewModel.outputs.uiEvent.collect { handleUi(it) } }
    }

    /**
     * Each event gets its own Main-thread coroutine, so handleUi returns that Job instead of Unit.
     */
    private fun handleUi(event: InterestTagsActivityViewModel.UiEvent) =
        lifecycleScope.launch(Dispatchers.Main) {
            when (event) {
                is InterestTagsActivityViewModel.UiEvent.SetTags ->
                    setTags(event.tags, event.checkedList)
                is InterestTagsActivityViewModel.UiEvent.SetLoading ->
                    setLoading(event.isLoading)
                is InterestTagsActivityViewModel.UiEvent.Finish -> finish()
            }
        }

    private fun setTags(tags: List<String>, checkedList: List<Int>) {
        binding.apply {
            interestTagsLoadingProgressBar.hide()
            countTextView.text = "${checkedList.size}/${MAX_CHECKED}"
            // The count starts from the preselected tags and is captured by the listener below.
            // For example, with two preselected the text reads 2/5 and save is off; checking one
            // more gives 3/5 and turns save on.
            var count = checkedList.size
            chipGroup.setupSelectableChips(tags, checkedList) { button, isChecked ->
                if (isChecked) {
                    // When five are already checked, the new check is reverted and a toast
                    // explains the limit.
                    if (count >= MAX_CHECKED) {
                        // Uncheck when the maximum count is already reached
                        button.isChecked = false
                        toast(getString(R.string.msg_interest_tag_max_limit))
                    } else {
                        countTextView.text = "${++count}/${MAX_CHECKED}"
                    }
                } else {
                    countTextView.text = "${--count}/${MAX_CHECKED}"
                }
                binding.saveButton.isEnabled =
                    (count in MIN_CHECKED..MAX_CHECKED)
            }

            // This sets the starting save state from the preselected count, before any chip is
            // toggled.
            saveButton.isEnabled =
                (checkedList.size in MIN_CHECKED..MAX_CHECKED)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.apply {
            if (isLoading) {
                saveButton.isEnabled = false
                // The label is cleared so the progress bar shows in the button's place while
                // saving.
                saveButton.text = ""
                savingLoadingProgressBar.show()
            } else {
                saveButton.isEnabled = true
                saveButton.text = getString(R.string.interest_tag_editor_button_save)
                savingLoadingProgressBar.hide()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else return super.onOptionsItemSelected(item)
    }
}
