/*
 * Fetches a user's NFT payload and wraps it in Result; unlike the other repositories, it returns
 * the exception as-is, without handle.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.NFTPayload
import me.selledex.uc.network.http.api.CryptoApi

class CryptoRepository(
    private val cryptoApi: CryptoApi
) {

    suspend fun getNFTs(userId: String): Result<NFTPayload> {
        return try {
            val res = cryptoApi.getNFTs(userId)
            Result.success(res)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
