/*
 * Declares the Retrofit suspend calls under particleWallet: get a token, add a wallet with a map
 * body, and read the user's wallet.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.GetUserWalletResponse
import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ParticleApi {

    @GET("$ENDPOINT/token")
    suspend fun getToken(): String

    @POST("$ENDPOINT/addWallet")
    suspend fun addWallet(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @GET("$ENDPOINT/userWallet")
    suspend fun getUserWallet(): GetUserWalletResponse

    companion object {

        const val ENDPOINT = "particleWallet"
    }

}
