/*
 * Lets the user pick interest topics as selectable chips and requires at least
 * INTEREST_MINIMUM_SIZE of them before saving. The view model's uiEvent stream drives the screen:
 * SetTopics fills the chip group, Success returns RESULT_OK and closes, and Failed closes without
 * a result. The save button, the system back action and the toolbar's home arrow all go through
 * checkSelected. That method either shows a toast or passes the checked topics to the view model's
 * save input.
 */
package me.selledex.uc.module.home.interestsetting

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityInterestSettingBinding
import me.selledex.uc.libs.extension.getChecked
import me.selledex.uc.libs.extension.setupSelectableChips
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.view.base.BaseBindingActivity

class InterestSettingActivity : Hilt_InterestSettingActivity<ActivityInterestSettingBinding>() {

    /**
     * Inputs take save requests; outputs expose the uiEvent stream collected in setupBinding.
     */
    private val viewModel: InterestSettingActivityViewModel.Type by viewModels<InterestSettingActivityViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
        // This callback stays enabled, so back never closes the screen directly; it runs the
        // selection check, and the screen closes only after the view model reports Success or
        // Failed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                checkSelected()
            }
        })
    }

    private fun setupUI() {
        setupToolbar()
        // The minimum count is formatted into the description, so its text always matches the
        // limit checked below.
        binding.descTextView.text =
            getString(R.string.interest_setting_text_description).format(INTEREST_MINIMUM_SIZE)
        binding.saveButton.setOnClickListener {
            checkSelected()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    private fun setupBinding() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.outputs.uiEvent.collect {
                handleUi(it)
            }
        }
    }

    private fun handleUi(event: InterestSettingActivityViewModel.UiEvent) {
        when (event) {
            is InterestSettingActivityViewModel.UiEvent.SetTopics -> {
                setupChipGroup(event.topics, event.checkedList)
            }
            InterestSettingActivityViewModel.UiEvent.Success -> {
                // Failed finishes without calling setResult, so the caller sees the default
                // cancelled result.
                setResult(Activity.RESULT_OK)
                finish()
            }
            InterestSettingActivityViewModel.UiEvent.Failed -> {
                finish()
            }
        }
    }

    private fun setupChipGroup(topics: List<String>, checkedList: List<Int>) {
        // The loading indicator stays visible until the first SetTopics event arrives.
        binding.topicLoadingProgressBar.hide()
        binding.chipGroup.setupSelectableChips(
            topics,
            checkedList
        ) { _, _ ->
            // Saving is only allowed once enough topics are selected
            binding.saveButton.isEnabled = binding.chipGroup.checkedChipIds.size >= INTEREST_MINIMUM_SIZE
        }
    }

    private fun checkSelected() {
        val checked = binding.chipGroup.getChecked()

        // With two chips checked, the user gets the toast and stays on the screen.
        if (checked.size < INTEREST_MINIMUM_SIZE) {
            toastLong(getString(R.string.msg_interests_choose_limit))
            return
        }

        viewModel.inputs.save(checked)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.saveButton.apply {
                isEnabled = false
                // The text is cleared so the progress bar can show in the button's place.
                text = ""
            }
            binding.savingLoadingProgressBar.show()
        } else {
            binding.saveButton.apply {
                isEnabled = true
                text = getString(R.string.interest_setting_button_finish)
            }
            binding.savingLoadingProgressBar.hide()

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // onBackPressed goes through the back dispatcher, so the home arrow runs the same
                // check as the back action.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Shared by the description, the chip listener and checkSelected.
         */
        const val INTEREST_MINIMUM_SIZE = 3
    }
}
