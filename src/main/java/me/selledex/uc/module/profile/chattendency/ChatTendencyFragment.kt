/*
 * Lets the user choose one safe-mode option from a chip group and submit it through the
 * activity-shared profile view model. onCreateView wires the toolbar, the observers and the save
 * click, in that order. meLiveData fills the chips and records the current index in
 * checkedSafeModeInt. Saving sends the picked code to the view model. Its result returns as a chat
 * tendency UI event to handleUi, which either stores the confirmed index and leaves, or falls back
 * to the stored value.
 */
package me.selledex.uc.module.profile.chattendency

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import me.selledex.uc.databinding.FragmentChatTendencyBinding
import me.selledex.uc.libs.extension.getChecked
import me.selledex.uc.libs.extension.setupSelectableChips
import me.selledex.uc.libs.view.base.BaseBindingFragment
import me.selledex.uc.model.Me
import me.selledex.uc.model.SafeModeCode
import me.selledex.uc.module.profile.ProfileViewModel

class ChatTendencyFragment : ChatTendencyHiltFragment<FragmentChatTendencyBinding>() {

    /**
     * Scoped to the activity, so this state is shared with other fragments in it that use the same
     * view model.
     */
    internal val viewModel: ProfileViewModel.Type by activityViewModels<ProfileViewModel.ViewModel>()

    /**
     * Holds the last confirmed selection and is only updated on load or on a successful save. It
     * stays 0 until meLiveData first emits.
     */
    internal var checkedSafeModeInt = 0

    override fun onCreateView(savedInstanceState: Bundle?) {
        setupToolbar()
        setupBinding()
        setupUI()
    }

    private fun setupUI() {
        binding?.run {
            saveButton.setOnClickListener { checkSafeMode() }
        }
    }

    private fun setupBinding() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Repeats against the fragment's own lifecycle
                this@ChatTendencyFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.outputs.chatTendencyUiEvent.collect { handleUi(it) }
                }
            }
            // Observes with the view lifecycle owner, so the observer ends with the view; every
            // emission rebuilds the chips.
            viewModel.outputs.meLiveData.observe(this) { me ->
                setupChipGroup(me)
            }
        }
    }

    internal fun handleUi(event: ProfileViewModel.ChatTendencyUiEvent) {
        when (event) {
            is ProfileViewModel.ChatTendencyUiEvent.UpdateSafeModeSuccess -> {
                checkedSafeModeInt = SafeModeCode.getIndexByValue(value = event.code)
                findNavController().navigateUp()
            }
            ProfileViewModel.ChatTendencyUiEvent.UpdateSafeModeFailed -> {
                // On failure, the stored value from the last load or success is passed to check,
                // not the user's unsaved pick.
                binding?.safeModeTagsChipGroup?.check(checkedSafeModeInt)
            }
        }
    }

    private fun setupChipGroup(me: Me) {
        // Titles follow SafeModeCode.values() order, so each chip's position matches an enum
        // ordinal, which checkSafeMode depends on.
        val titles = SafeModeCode.values().map {
            getString(it.stringId)
        }

        // A null safeModeCode on Me falls back to NEUTRAL_ON_NSFW.
        checkedSafeModeInt = SafeModeCode.getIndexByValue(
            value = me.safeModeCode ?: SafeModeCode.NEUTRAL_ON_NSFW.value
        )

        binding?.run {
            safeModeTagsChipGroup.setupSelectableChips(
                titleList = titles,
                checkedList = listOf(checkedSafeModeInt),
                true
            )
        }
    }

    private fun checkSafeMode() {
        binding?.run {
            // Only the first checked index is used; with none checked, no update is sent.
            safeModeTagsChipGroup.getChecked()?.firstOrNull()?.let { index ->
                val safeModeCode = SafeModeCode.fromOrdinalOrDefault(index)
                viewModel.inputs.updateSafeMode(
                    on = safeModeCode.isOn,
                    code = safeModeCode.value
                )
            }
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.run {
            binding?.run {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                toolbar.navigationIcon?.setTint(Color.WHITE)
                toolbar.overflowIcon?.setTint(Color.WHITE)
                // Back from the toolbar pops the same way as a successful save.
                toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
        }
    }
}
