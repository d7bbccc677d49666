/*
 * Suspending block that calls updateInterestTopics with null and returns the result of that call.
 */
package me.selledex.uc.remote.repository

class MeUpdateInterestTopicsContinuation(private val repository: MeRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.updateInterestTopics(null)
    }
}
