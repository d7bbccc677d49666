/*
 * Suspending block that calls createInstantMatch with all three arguments null and returns its
 * result, typed only as Any?.
 */
package me.selledex.uc.remote.repository

class InstantMatchCreateContinuation(private val repository: InstantMatchRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.createInstantMatch(null, null, null)
    }
}
