/*
 * Invoking either queues a reply event for the feed or emits AuthmeRequired on the event flow.
 */
package me.selledex.uc.module.newsfeedpage.list

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.model.NewsFeed

class VerifyPhotoBeforeReply(
    private val viewModel: NewsFeedListViewModel,
    private val feed: NewsFeed
) {
    suspend operator fun invoke() {
        // The reply proceeds if the session manager reads true or b.e is false.
        if (viewModel.sessionManager.read() || !com.google.firebase.perf.logging.b.e) {
            // The launch returns at once, so the reply is emitted later on an IO thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ReplyFeedEvent(viewModel, feed).invoke()
            }
        } else {
            viewModel.eventFlow.emit(UiEvent.AuthmeRequired)
        }
    }
}
