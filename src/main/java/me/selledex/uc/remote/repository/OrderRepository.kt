/*
 * Wraps the order calls of OrderApi: each method builds a string-keyed request body, makes one
 * suspend call, and passes any caught Exception to handle(). addCart and acknowledgeOrder return
 * the outcome as Result<Unit>. cancelOrder returns nothing, so callers cannot tell whether it
 * succeeded.
 */
package me.selledex.uc.remote.repository

import android.content.Context
import me.selledex.uc.libs.extension.handle
import me.selledex.uc.network.http.api.OrderApi

class OrderRepository(
    private val context: Context,
    private val orderApi: OrderApi
) {
    suspend fun addCart(productId: String): Result<Unit> {
        return try {
            // The platform entry is always the literal android, whatever device state exists.
            val body = hashMapOf(
                "productId" to productId,
                "platform" to "android"
            )
            orderApi.addCart(body)
            Result.success(Unit)
        } catch (ex: Exception) {
            // The failure holds whatever handle() returns for the exception, which need not be the
            // original.
            Result.failure(ex.handle())
        }
    }

    suspend fun acknowledgeOrder(
        productId: String,
        purchaseToken: String,
        isSubscription: Boolean,
        isRecover: Boolean
    ): Result<Unit> {
        return try {
            // Values mix Strings and Booleans, so the map's value type is inferred as Any.
            val body = hashMapOf(
                "platform" to "android",
                "productId" to productId,
                "purchaseToken" to purchaseToken,
                "isSubscription" to isSubscription,
                "isRecover" to isRecover
            )
            orderApi.acknowledgeOrder(body)
            Result.success(Unit)
        } catch (ex: Exception) {
            Result.failure(ex.handle())
        }
    }

    suspend fun cancelOrder(productId: String, purchaseToken: String) {
        try {
            val body = hashMapOf(
                "productId" to productId,
                "purchaseToken" to purchaseToken
            )
            orderApi.cancelOrder(body)
        } catch (ex: Exception) {
            // Failures are only passed to the handler; the call itself never fails.
            ex.handle()
        }
    }
}
