/*
 * Shows a full-screen dialog where the user picks one option fetched by the view model and saves
 * it. onCreateView wires the toolbar, observers and save button, then requests the options. The
 * observer builds one chip per option name, or dismisses the dialog when the data is null. Saving
 * maps the checked chip's index back to its option name, and a separate event flow can close the
 * dialog.
 */
package me.selledex.uc.module.home.howtoknow

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.databinding.FragmentHowToKnowBinding
import me.selledex.uc.libs.extension.getChecked
import me.selledex.uc.libs.extension.handleErrors
import me.selledex.uc.libs.extension.setupSelectableChips
import me.selledex.uc.libs.view.base.BaseBindingDialogFragment
import me.selledex.uc.model.HowToKnowLanguageData

class HowToKnowFragment : BaseBindingDialogFragment<FragmentHowToKnowBinding>() {
    companion object {
        const val TAG = "HowToKnowFragment"
    }

    /**
     * Scoped to this fragment; callers use only the Type interface's inputs and outputs.
     */
    private val viewModel: HowToKnowViewModel.Type by viewModels<HowToKnowViewModel.ViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CatAgent_FullScreenDialog)
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupBinding()
        setupUI()

        viewModel.inputs.fetchHowToKnowOptions()
    }

    private fun setupUI() {
        binding?.run {
            // Reads only what is checked at this moment; later changes are tracked by the chip
            // listener in setupChipGroup.
            val checkedHowToKnow = this.howToKnowTagsChipGroup?.getChecked()
                ?.firstOrNull()
            this.saveButton.isEnabled = checkedHowToKnow != null
            this.saveButton.setOnClickListener {
                checkHowToKnow()
            }
        }
    }

    private fun setupBinding() {
        viewModel.outputs.howToKnowData.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                setupChipGroup(data)
            } else {
                // Null data closes the dialog instead of showing an empty chip group.
                dismiss()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts a fresh collect each time the view is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.outputs.uiEvent
                    .handleErrors()
                    .collect { event -> handleUi(event) }
            }
        }
    }

    private fun handleUi(event: HowToKnowUiEvent) {
        // Exhaustive over the sealed class, so adding an event requires a branch here.
        when (event) {
            HowToKnowUiEvent.Dismiss -> dismiss()
        }
    }

    private fun setupChipGroup(howToKnowLanguageData: HowToKnowLanguageData) {
        binding?.run {
            // With null options no chips are built and the save button keeps its earlier state.
            howToKnowLanguageData.options?.let { options ->
                this.howToKnowTagsChipGroup
                    .setupSelectableChips(
                        options.map { it.name.orEmpty() },
                        null,
                        true
                    ) { _, _ ->
                        this.saveButton.isEnabled = this@HowToKnowFragment
                            .binding
                            ?.howToKnowTagsChipGroup
                            ?.getChecked()
                            ?.firstOrNull() != null
                    }
            }
        }
    }

    private fun checkHowToKnow() {
        var selectedHowToKnow: String? = null
        binding?.run {
            // The checked value is used as an index into options, so index 1 of [A, B] yields B's
            // name; no checked chip, no data or an out-of-range index leaves it null.
            this.howToKnowTagsChipGroup
                ?.getChecked()
                ?.firstOrNull()
                ?.let { selected ->
                    selectedHowToKnow = viewModel.outputs.howToKnowData.value
                        ?.options
                        ?.getOrNull(selected)
                        ?.name
                }
        }

        selectedHowToKnow?.let { viewModel.inputs.saveSelectedHowToKnow(it) }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.run {
            binding?.toolbar?.let { toolbar ->
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                toolbar.overflowIcon?.setTint(Color.WHITE)
            }
        }
    }
}
