/*
 * Suspending block that calls kickOutTopic with both arguments null and returns its result.
 */
package me.selledex.uc.remote.repository

class TopicKickOutContinuation(private val repository: TopicRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.kickOutTopic(null, null)
    }
}
