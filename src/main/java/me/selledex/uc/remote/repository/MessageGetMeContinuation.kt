/*
 * Suspending block that calls getMe on the message repository and returns its result.
 */
package me.selledex.uc.remote.repository

class MessageGetMeContinuation(private val repository: MessageRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.getMe()
    }
}
