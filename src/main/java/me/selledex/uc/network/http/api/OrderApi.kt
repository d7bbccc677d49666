/*
 * Declares the Retrofit suspend calls for orders. Adding to the cart is a POST that returns a
 * SuccessResponse, while cancelling and acknowledging are PATCHes that return the Order. Each call
 * takes a free-form map body.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.Order
import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

interface OrderApi {

    @POST("$ENDPOINT/cart")
    suspend fun addCart(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @PATCH("$ENDPOINT/cancel")
    suspend fun cancelOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): Order

    @PATCH("$ENDPOINT/acknowledge")
    suspend fun acknowledgeOrder(@Body params: Map<String, @JvmSuppressWildcards Any?>): Order

    companion object {

        const val ENDPOINT = "orders"
    }

}
