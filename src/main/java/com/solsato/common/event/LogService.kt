/*
 * Retrofit endpoint that posts a log batch and returns the response as a string.
 */
package com.solsato.common.event

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LogService {
    @POST("/api/event-logging/v1/log/ekyc-sdk")
    fun sendLogs(@Body logs: AuthmeRequestBody): Call<String>
}
