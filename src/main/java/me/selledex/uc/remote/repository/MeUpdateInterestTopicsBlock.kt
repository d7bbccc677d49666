/*
 * Suspending block that runs one meDao transaction, passing it a value made from the captured
 * topic list, and returns the transaction's result.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.Topic

class MeUpdateInterestTopicsBlock(private val repository: MeRepositoryImpl, val topics: List<Topic>) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.meDao.runTransaction(kotlinx.coroutines.internal.b(topics, 1))
    }
}
