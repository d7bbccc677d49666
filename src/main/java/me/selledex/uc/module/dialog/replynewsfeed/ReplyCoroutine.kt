/*
 * Sends one reply for a news feed item and reports progress through uiEventFlow as Loading(true),
 * then Loading(false), then Replied on success. A Farcaster feed is sent through publishFeed, and
 * any other feed through replyNewsFeed together with the view model's busy value.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import kotlinx.coroutines.delay
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.model.NewsFeed

suspend fun ReplyNewsFeedDialogViewModel.ViewModel.reply(
    feed: NewsFeed,
    content: String,
    textToCopy: String,
    appSource: String,
    fullCompletion: String,
    autoReply: Boolean
) {
    uiEventFlow.emit(ReplyState.Loading(true))
    val replyResult = if (feed.isFarcasterNewsFeed()) {
        newsFeedRepository.publishFeed(
            feed,
            content,
            textToCopy,
            appSource,
            fullCompletion
        )
    } else {
        newsFeedRepository.replyNewsFeed(
            feed,
            content,
            textToCopy,
            appSource,
            fullCompletion,
            busy
        )
    }
    // On failure, loading is switched off and a toast is shown, and the early return means Replied
    // is never emitted.
    replyResult.exceptionOrNull()?.let { e ->
        uiEventFlow.emit(ReplyState.Loading(false))
        getAppContext().toastInternalError(e)
        return
    }
    // Cannot throw here, since a failed result has already returned above.
    val response = replyResult.getOrThrow()
    uiEventFlow.emit(ReplyState.Loading(false))
    // Replied follows Loading(false) after a 200 ms gap rather than in the same instant.
    delay(200L)
    uiEventFlow.emit(ReplyState.Replied(response, autoReply))
}
