/*
 * Suspending block that calls postMessage with two null arguments and returns its result.
 */
package me.selledex.uc.remote.repository

class MessagePostContinuation(private val repository: MessageRepositoryImpl) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.postMessage(null, null)
    }
}
