/*
 * Suspending block that calls unlockTopic with a null argument and returns its result.
 */
package me.selledex.uc.remote.repository

class TopicUnlockContinuation(private val repository: TopicRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.unlockTopic(null)
    }
}
