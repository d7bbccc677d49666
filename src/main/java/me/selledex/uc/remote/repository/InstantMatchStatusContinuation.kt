/*
 * Suspending block that calls checkInstantMatchStatus on the instant match repository each time it
 * is invoked.
 */
package me.selledex.uc.remote.repository

class InstantMatchStatusContinuation(private val repository: InstantMatchRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.checkInstantMatchStatus()
    }
}
