/*
 * Reads the private key shop with GET and checks out with a POST that takes a map body, both under
 * products/privateKey.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.PrivateKeyCheckoutResponse
import me.selledex.uc.model.PrivateKeyShop
import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PrivateKeyShopApi {

    @GET(ENDPOINT)
    suspend fun get(@Query("platform") platform: String = "android"): PrivateKeyShop

    @POST("$ENDPOINT/checkout")
    suspend fun checkout(@Body params: Map<String, @JvmSuppressWildcards Any?>): PrivateKeyCheckoutResponse

    @GET(ENDPOINT)
    suspend fun getPrivateKeyShop(@Query("platform") platform: String): SuccessResponse

    @POST("$ENDPOINT/checkout")
    suspend fun checkoutPrivateKey(@Body params: Map<String, @JvmSuppressWildcards Any?>)

    companion object {

        const val ENDPOINT = "products/privateKey"
    }

}
