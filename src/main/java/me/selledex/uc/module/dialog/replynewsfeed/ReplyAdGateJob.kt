package me.selledex.uc.module.dialog.replynewsfeed

import me.selledex.uc.model.Me
import me.selledex.uc.model.NewsFeed

class ReplyAdGateJob(
    private val viewModel: ReplyNewsFeedDialogViewModel,
    private val feed: NewsFeed,
    private val user: Me
) {
    /**
     * Decides whether to request a reply ad. adShown is true whenever a chat room with the author
     * exists.
     */
    suspend fun execute() {
        // A missing author id still runs the lookup rather than skipping it.
        val resolvedAuthorId = feed.resolvedAuthorId ?: ""
        viewModel.adShown = viewModel.chatRoomRepository.observeChatRoom(resolvedAuthorId) != null

        val hasAds = user.newsFeedReplyAd(viewModel.getAppContext())

        // The ad is only requested when no chat room with the author exists yet
        if (hasAds && !viewModel.adShown) {
            viewModel._uiEvent.emit(ChatRoomState.ShowAd)
        }
    }
}
