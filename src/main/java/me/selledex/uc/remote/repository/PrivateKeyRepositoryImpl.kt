/*
 * Wraps two private-key shop calls, verifying a purchase and fetching the shop for the Android
 * platform, in Result; any exception is converted by toApiError before it is returned as a
 * failure.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.SuccessResponse
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.network.http.api.PrivateKeyShopApi

class PrivateKeyRepositoryImpl(
    private val privateKeyApi: PrivateKeyShopApi
) {

    suspend fun verifyPurchase(
        id: String?,
        productId: String?,
        purchaseToken: String?
    ): Result<Unit> = try {
        // Null id, product id or token values go into the map as they are; the platform is always
        // "android".
        val params = hashMapOf(
            "id" to id,
            "productId" to productId,
            "purchaseToken" to purchaseToken,
            "platform" to "android"
        )
        Result.success(privateKeyApi.checkoutPrivateKey(params))
    } catch (e: Exception) { Result.failure(e.toApiError()) }

    suspend fun fetchAndroidKey(): Result<SuccessResponse> = try {
        val response = privateKeyApi.getPrivateKeyShop("android")
        Result.success(response)
    } catch (e: Exception) { Result.failure(e.toApiError()) }
}
