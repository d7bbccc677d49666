/*
 * Declares the Retrofit HTTP endpoints of the liveness flow: starting a session, uploading
 * metadata and single frames, submitting detection output, comparing faces and fetching the final
 * result. Each method returns an unexecuted Call, which LivenessRepository runs on the IO
 * dispatcher.
 */
package com.solsato.lib.liveness.repository

import com.solsato.lib.liveness.model.LivenessInitRequest
import com.solsato.lib.liveness.model.LivenessMetaDataRequest
import com.solsato.lib.liveness.model.LivenessResult
import com.solsato.lib.liveness.repository.models.InitResponseModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LivenessApiService {
    /**
     * A path with a leading slash resolves against the host root of the base URL, dropping any
     * path the base URL has.
     */
    @POST("/api/identity-verification/v3/liveness/init")
    fun init(
        @Body body: LivenessInitRequest
    ): Call<InitResponseModel>

    @POST("/api/identity-verification/v3/liveness/meta")
    fun uploadMetaData(
        @Body request: LivenessMetaDataRequest
    ): Call<ResponseBody>

    @POST("/api/identity-verification/v3/liveness/frame-file")
    fun uploadFrameFile(
        @Body request: RequestBody
    ): Call<ResponseBody>

    @POST("/api/identity-verification/v3/liveness/detect")
    fun detect(
        @Body request: RequestBody
    ): Call<ResponseBody>

    @POST("/api/face/app-flow/compare")
    fun compareFace(
        @Body request: RequestBody
    ): Call<ResponseBody>

    /**
     * Without a leading slash, this path is appended to the base URL's own path.
     */
    @GET("api/identity-verification/v3/liveness/result/{id}")
    fun getResult(
        @Path("id") id: String
    ): Call<LivenessResult.Response>
}
