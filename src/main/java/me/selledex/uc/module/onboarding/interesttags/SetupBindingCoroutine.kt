/*
 * Collects interest tag UI events while the fragment is at least STARTED. It rebuilds the chips,
 * updates the count label, toggles the activity's Next button, tracks loading and advances
 * onboarding. The chip listeners created here share one count with InterestTagCheckListener.
 */
package me.selledex.uc.module.onboarding.interesttags

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import me.selledex.uc.libs.extension.populateChips
import me.selledex.uc.module.onboarding.interesttags.OnBoardingInterestTagsFragmentViewModel.UiEvent

internal suspend fun OnBoardingInterestTagsFragment.collectUiEvents() {
    // Collection stops when the lifecycle drops below STARTED and restarts when it returns.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        interestTagsViewModel.value.tagsViewModel.uiEventsFlow
            .collect { uiEvent ->
                when (uiEvent) {
                    is UiEvent.TagsSelected -> {
                        // With no view binding, the event is dropped without any UI change.
                        binding?.let { binding ->
                            val chipGroup = binding.chipGroup
                            binding.interestTagsLoadingProgressBar.hide()
                            // The shared count starts at the number of preselected tags, so the
                            // 5-tag limit counts tags that were already checked.
                            val selectedCount = Ref.IntRef().apply {
                                element = uiEvent.checkedIds.size
                            }

                            chipGroup.populateChips(
                                uiEvent.names,
                                uiEvent.checkedIds,
                                InterestTagCheckListener(selectedCount, this@collectUiEvents, binding)
                            )

                            // The label and Next state are computed from the chips actually
                            // checked after populating; for example, 3 checked chips give "3/5"
                            // with Next enabled.
                            val numberOfSelectedChip = chipGroup.checkedChipIds.size

                            binding.countTextView.text = "$numberOfSelectedChip/5"
                            activityViewModel.eventViewModel.setNextEnabled(numberOfSelectedChip >= 3)
                        }
                    }
                    is UiEvent.ButtonState -> {
                        with (activityViewModel.eventViewModel) {
                            setNextEnabled(uiEvent.ready)
                        }
                    }
                    is UiEvent.LoadingState2 -> {
                        loading = uiEvent.loading
                    }
                    // Completed moves onboarding on to the next step through the activity's event
                    // view model.
                    UiEvent.Completed -> {
                        with (activityViewModel.eventViewModel) {
                            goNext()
                        }
                    }
                }
            }
    }
}
