/*
 * Lets the user edit a bio text and hands the result to a view model, then reacts to the events it
 * emits. onCreateView wires the UI listeners first and then starts collecting the view model's
 * uiEvent stream. Each event fills the text field, closes the screen with a result, or restores
 * the submit button and shows an error. Pressing submit swaps the button for a progress bar, and
 * only a Finish or Error event undoes that.
 */
package me.selledex.uc.module.profile.bioeditor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.ActivityBioEditorBinding
import me.selledex.uc.libs.extension.toast
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.libs.view.base.BaseBindingActivity
import me.selledex.uc.libs.view.listener.EditTextLinesLimiter

class BioEditorActivity :
    Hilt_BioEditorActivity<ActivityBioEditorBinding>() {

    /**
     * Used only through its inputs and outputs, so the activity sends the text in and receives
     * events out.
     */
    private val viewModel: BioEditorActivityViewModel.Type by viewModels<BioEditorActivityViewModel.ViewModel>()

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupUI()
        setupBinding()
    }

    private fun setupUI() {
        setupToolbar()

        // Limit the rows of TextInputEditText
        binding.textInputEditText.addTextChangedListener(object : EditTextLinesLimiter(binding.textInputEditText, 10) {
            override fun onReachMaxLines() {
                super.onReachMaxLines()
                toast(getString(R.string.msg_edit_text_row_limit))
            }
        })

        binding.submitButton.setOnClickListener {
            // Hiding the button stops repeat submits until an Error event shows it again.
            binding.submitButton.visibility = View.INVISIBLE
            binding.contentLoadingProgressBar.visibility = View.VISIBLE
            viewModel.inputs.submit(binding.textInputEditText.text.toString())
        }

    }

    private fun setupToolbar() {
        this.setSupportActionBar(binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    private fun setupBinding() {
        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        this.lifecycleScope.launch {
            viewModel.outputs.uiEvent.collect {
                handleUi(it)
            }
        }
    }

    private fun handleUi(event: BioEditorActivityViewModel.UiEvent) {
        // View changes must happen on the main thread.
        this.lifecycleScope.launch(Dispatchers.Main) {
            when (event) {
                is BioEditorActivityViewModel.UiEvent.SetBio -> {
                    binding.textInputEditText.setText(event.bio)
                }

                is BioEditorActivityViewModel.UiEvent.Finish -> {
                    // A result is set only when the launching intent carried a mission id. For
                    // example, "m1" comes back with RESULT_OK and "m1". Without an id the activity
                    // finishes with no result set.
                    intent.getStringExtra(EXTRA_MISSION_ID)?.let {
                        Intent().let { resultIntent ->
                            resultIntent.putExtra(EXTRA_MISSION_ID, it)
                            setResult(Activity.RESULT_OK, resultIntent)
                        }
                    }
                    binding.contentLoadingProgressBar.visibility = View.INVISIBLE
                    finish()
                }
                is BioEditorActivityViewModel.UiEvent.Error -> {
                    binding.submitButton.visibility = View.VISIBLE
                    binding.contentLoadingProgressBar.visibility = View.INVISIBLE
                    toastLong(event.text)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The same key is read from the launching intent and written to the result intent.
         */
        const val EXTRA_MISSION_ID = "EXTRA_MISSION_ID"
    }
}
