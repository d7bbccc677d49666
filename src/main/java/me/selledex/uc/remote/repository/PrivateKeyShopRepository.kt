/*
 * Turns private-key shop API calls into Result values: get fetches the shop and checkout posts a
 * purchase, with any Exception passed through handle and returned as a failure rather than thrown.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.libs.extension.handle
import me.selledex.uc.model.PrivateKeyCheckoutResponse
import me.selledex.uc.model.PrivateKeyShop
import me.selledex.uc.network.http.api.PrivateKeyShopApi

class PrivateKeyShopRepository(private val privateKeyApi: PrivateKeyShopApi) {
    suspend fun get(): Result<PrivateKeyShop> {
        return try {
            Result.success(privateKeyApi.get())
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }

    suspend fun checkout(
        id: String?,
        productId: String?,
        purchaseToken: String?
    ): Result<PrivateKeyCheckoutResponse> {
        return try {
            // Null arguments stay in the map as null values, and platform is always the literal
            // android.
            val requestBody = hashMapOf(
                "id" to id,
                "productId" to productId,
                "purchaseToken" to purchaseToken,
                "platform" to "android",
            )
            Result.success(privateKeyApi.checkout(requestBody))
        } catch (e: Exception) {
            Result.failure(e.handle())
        }
    }
}
