/*
 * Clears the news feed with the given id from the first peek holding it, then emits and caches a
 * copied list, even when none matched.
 */
package me.selledex.uc.module.profile.peek

/**
 * Coroutine to clear newsfeed when it's deleted.
 */
suspend fun PeekSettingsViewModel.clearNewsFeedCoroutine(newsFeedId: String) {
    val newList = peeksFlow.value.map { it.copy() }
    val targetObject = newList.find { it.newsFeed?.id == newsFeedId }

    if (targetObject != null) {
        targetObject.newsFeed = null
    }

    peeksFlow.emit(newList)
    meRepository.cachePeeks(newList)
}
