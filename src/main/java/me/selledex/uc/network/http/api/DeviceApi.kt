/*
 * Registers the device by posting a caller-built map to "device" and returns the server's
 * SuccessResponse.
 */
package me.selledex.uc.network.http.api

import java.util.HashMap

import me.selledex.uc.model.SuccessResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceApi {
    @POST(ENDPOINT)
    suspend fun postDevice(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    @POST(ENDPOINT)
    suspend fun registerDevice(@Body params: Map<String, @JvmSuppressWildcards Any?>): SuccessResponse

    companion object {
        const val ENDPOINT = "device"
    }
}
