/*
 * Reads the monetization payload with GET, and withdraws with a body-less POST that returns the
 * payload in the same shape.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.MonetizationPayload

import retrofit2.http.GET
import retrofit2.http.POST

interface MonetizationApi {

    @GET(ENDPOINT)
    suspend fun get(): MonetizationPayload

    @POST("$ENDPOINT/withdraw")
    suspend fun withdraw(): MonetizationPayload

    companion object {

        const val ENDPOINT = "monetization"
    }

}
