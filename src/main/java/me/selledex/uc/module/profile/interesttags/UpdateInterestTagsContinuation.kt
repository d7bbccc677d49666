/*
 * Saves the user's chosen interest tags: it builds the selection, compares it with the current
 * tags, and only then calls the repository, wrapping the work in loading events on the view
 * model's event channel.
 */
package me.selledex.uc.module.profile.interesttags

import android.app.Application
import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastError
import me.selledex.uc.model.InterestTag
import me.selledex.uc.module.home.HomeViewModel

private suspend fun InterestTagsActivityViewModel.updateInterestTags(
    tags: List<InterestTag>,
    filterTags: List<InterestTag>,
    selectedIndexes: MutableList<Int>
) {
    uiEventChannel.emit(InterestTagsUiEvent.LoadingEvent(true))
    // Keeps the order of tags, not of selectedIndexes, so indexes [2, 0] of [A, B, C] give [A, C].
    val selectedTags = tags.filterIndexed { index, _ -> selectedIndexes.contains(index) }
    // Only update when the selection differs from the current tags
    val needUpdate = when {
        filterTags.count() != selectedTags.count() -> true
        else -> selectedTags.indices.any { index ->
            filterTags[index].name != selectedTags[index].name
        }
    }
    if (!needUpdate) {
        uiEventChannel.emit(InterestTagsUiEvent.LoadingEvent(false))
        uiEventChannel.emit(InterestTagsUiEvent.FinishEvent)
        return
    }
    val result = meRepository.updateInterestTags(selectedTags)
    // A failure shows a toast and stops loading but sends no FinishEvent, so the screen stays
    // open.
    if (result.isFailure) {
        result.exceptionOrNull()!!.toastError(
            getApplication<Application>().applicationContext, R.string.error_update_profile_failure
        )
        uiEventChannel.emit(InterestTagsUiEvent.LoadingEvent(false))
        return
    }
    HomeViewModel.topicSwitchPending = true
    uiEventChannel.emit(InterestTagsUiEvent.LoadingEvent(false))
    uiEventChannel.emit(InterestTagsUiEvent.FinishEvent)
}
