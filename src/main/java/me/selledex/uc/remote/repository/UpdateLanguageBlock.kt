/*
 * When invoked, runs a StoreAction holding the given name and zero through the me DAO's
 * transaction and returns its result.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.local.dao.StoreAction

class UpdateLanguageBlock internal constructor(
    val repository: MeRepositoryImpl,
    private val name: String
) {
    suspend operator fun invoke(): Any? {
        return repository.meDao.runTransaction(
            StoreAction(name, 0)
        )
    }
}
