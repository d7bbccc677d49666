/*
 * Declares the Retrofit endpoints for model management. One fetches version info for the named
 * models, and the other streams a single model's file by code so that a large body is not buffered
 * whole.
 */
package com.solsato.lib.network

import com.solsato.lib.model.network.ModelsResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ModelManagementApiService {
    @GET("/api/model-management/v1/model")
    suspend fun getModels(
        @Query("models") models: List<String>
    ): ModelsResponse

    @GET("/api/model-management/v1/model/{code}/file")
    @Streaming
    suspend fun downloadModel(
        @Path("code") code: String
    ): Response<ResponseBody?>
}
