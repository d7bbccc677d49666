/*
 * Declares the Retrofit endpoint that POSTs a log body and expects no response content.
 */
package com.solsato.lib.collectlog

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CollectLogService {
    @POST("/api/identity-verification/v1/logs/collect")
    fun collectLogs(@Body request: LogRequestBody): Call<Void>
}
