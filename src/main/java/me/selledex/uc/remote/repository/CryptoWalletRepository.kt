/*
 * Binds or removes a crypto wallet address on the server and then mirrors the change in MeDao.
 * Errors are passed through handle and returned as failures.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.network.http.api.CryptoWalletApi

class CryptoWalletRepository(
    private val cryptoWalletApi: CryptoWalletApi,
    private val meDao: MeDao
) {

    suspend fun bind(address: String): Result<Unit> {
        return try {
            cryptoWalletApi.bindWallet(hashMapOf("address" to address))
            // This runs only after bindWallet returns, so a failed request leaves the stored
            // address unchanged.
            meDao.setCrypto(address)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun delete(): Result<Unit> {
        return try {
            cryptoWalletApi.deleteWallet()
            // Local removal follows a successful server delete, and an API exception skips it.
            meDao.removeCrypto()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }
}
