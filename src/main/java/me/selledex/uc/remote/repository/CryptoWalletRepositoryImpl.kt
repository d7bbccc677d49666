/*
 * Deletes the remote crypto wallet, then runs a transaction on the local user DAO, and returns the
 * outcome as a Result.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.network.http.api.CryptoWalletApi

class CryptoWalletRepositoryImpl(
    private val cryptoWalletApi: CryptoWalletApi,
    private val meDao: MeDao,
) {
    suspend fun syncWallet(): Result<Unit> {
        return try {
            cryptoWalletApi.deleteCryptoWallet()
            // Reached only if the remote delete returns without throwing.
            meDao.runTransaction(
                {},
            )
            return Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }
}
