/*
 * Binds a wallet with a PATCH carrying a caller-built map and removes it with a bodyless DELETE,
 * both on the same "cryptoWallet" path.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH

interface CryptoWalletApi {
    @PATCH(ENDPOINT)
    suspend fun bindWallet(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @DELETE(ENDPOINT)
    suspend fun deleteWallet(): SuccessResponse

    @DELETE(ENDPOINT)
    suspend fun deleteCryptoWallet(): SuccessResponse

    companion object {
        private const val ENDPOINT = "cryptoWallet"
    }
}
