package me.selledex.uc.module.onboarding.interesttags

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import me.selledex.uc.libs.extension.getCheckedChipIndices

/**
 * While the fragment is RESUMED, each emission of the activity's selected tags flow reads the
 * checked chip indices and passes them to the view model's tag ID relay.
 */
internal suspend fun OnBoardingInterestTagsFragment.collectSelectedTags() {

    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        activityViewModel.stateViewModel.selectedTagsFlow
            .collect {
                binding?.let { binding ->
                    val tagIds = binding.chipGroup.getCheckedChipIndices()
                    interestTagsViewModel.value.tagsViewModelAlias.tagIdsRelay.accept(tagIds)
                }
            }
    }
}
