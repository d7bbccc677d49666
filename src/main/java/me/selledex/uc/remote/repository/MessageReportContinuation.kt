/*
 * Suspending block that calls reportMessage with zero and null and returns its result.
 */
package me.selledex.uc.remote.repository

class MessageReportContinuation(private val repository: MessageRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.reportMessage(0, null)
}
