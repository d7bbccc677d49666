/*
 * Suspending block that calls findTopics on the topic repository and returns its result.
 */
package me.selledex.uc.remote.repository

class TopicFindTopicsContinuation(private val repository: TopicRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.findTopics()
}
