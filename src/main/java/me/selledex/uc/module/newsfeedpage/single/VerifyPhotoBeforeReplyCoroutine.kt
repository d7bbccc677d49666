/*
 * Before a reply, either replays the feed or asks the screen to reload, depending on the stored
 * verification flag.
 */
package me.selledex.uc.module.newsfeedpage.single

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.NewsFeed

internal suspend fun NewsFeedSingleViewModel.verifyPhotoBeforeReply(feed: NewsFeed) {

    // Replays when the feed is verified or when that other flag is false; otherwise it reloads.
    if (photoVerificationManager.read() || !com.google.firebase.perf.logging.b.e) {
        viewModelScope.launch(dispatcher) {
            this@verifyPhotoBeforeReply.replayFeed(feed)
        }
    } else {
        eventFlow.emit(NewsFeedSingleEvent.NewsFeedReloaded)
    }
}
