/*
 * Delete callback that, only when the peek has a news feed, launches that feed's deletion in the
 * view model's scope on its dispatcher; otherwise it does nothing.
 */
package me.selledex.uc.module.profile.peek

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.UserPeek

/**
 * Action callback when delete newsfeed is selected.
 */
class DeleteNewsFeedAction(
    private val activity: PeekSettingsActivity,
    private val peek: UserPeek
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = activity.viewModelHolder.value.getScopedViewModel()
        val feedId = peek.newsFeed?.id
        if (feedId != null) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                viewModel.deleteNewsFeedCoroutine(feedId, peek)
            }
        }
    }
}
