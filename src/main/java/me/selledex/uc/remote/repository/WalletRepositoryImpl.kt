/*
 * Sends wallet-link requests to WalletApi, returning Unit on success and failures converted by
 * toApiError.
 */
package me.selledex.uc.remote.repository

import android.content.SharedPreferences
import javax.inject.Inject
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.network.http.api.WalletApi

class WalletRepositoryImpl @Inject constructor(
    private val walletApi: WalletApi,
    sharedPreferences: SharedPreferences
) {

    suspend fun linkWallet(walletAddress: String?, signature: String?) : Result<Unit> {
        return try {
            // A null address or signature is stored as-is in the map, and nothing checks either
            // before the call.
            val map = hashMapOf<String, String?>()
            map["walletAddress"] = walletAddress
            map["signature"] = signature
            walletApi.connectWallet(map)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e.toApiError())
        }
    }

}
