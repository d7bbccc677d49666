/*
 * Suspending block that calls login on the repository with null and returns its result untyped.
 */
package me.selledex.uc.remote.repository

class AuthLoginContinuation(private val repository: AuthRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.login(null)
}
