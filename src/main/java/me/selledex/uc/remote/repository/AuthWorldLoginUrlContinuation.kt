/*
 * Suspending block that calls getWorldLoginURL on the auth repository and returns its result on
 * each call.
 */
package me.selledex.uc.remote.repository

class AuthWorldLoginUrlContinuation(private val repository: AuthRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.getWorldLoginURL()
}
