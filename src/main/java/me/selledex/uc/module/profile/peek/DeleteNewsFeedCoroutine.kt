package me.selledex.uc.module.profile.peek

import me.selledex.uc.model.UserPeek

/**
 * Coroutine to delete a newsfeed and update its peek.
 */
suspend fun PeekSettingsViewModel.deleteNewsFeedCoroutine(newsFeedId: String, peek: UserPeek) {
    deletingFlow.emit(true)
    val deleteResponse: Result<Unit> = newsFeedRepository.deleteFeed(newsFeedId)
    // The flag clears on success or failure; only success removes the newsfeed.
    deletingFlow.emit(false)

    if (deleteResponse.isSuccess) {
        updatePeekNewsFeed(peek, null)
    }
}
