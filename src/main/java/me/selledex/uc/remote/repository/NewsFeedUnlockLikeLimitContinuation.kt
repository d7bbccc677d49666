/*
 * Suspending block that calls unlockLikeLimit on the news feed repository and returns its result.
 */
package me.selledex.uc.remote.repository

class NewsFeedUnlockLikeLimitContinuation(private val repository: NewsFeedRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.unlockLikeLimit()
    }
}
