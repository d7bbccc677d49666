/*
 * Suspending call that fetches size feeds for tag, which may be null, from feedPrefetchManager's
 * repository.
 */
package me.selledex.uc.manager

internal class FetchAndAppendResultLambda(private val feedPrefetchManager: FeedPrefetchManager, private val tag: String?, private val size: Int) {
    suspend operator fun invoke() = feedPrefetchManager.repository.fetchFeedsByTag(size, tag)
}
