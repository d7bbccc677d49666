/*
 * Fetches media metadata by id and uploads a file to "medias" as a multipart POST.
 */
package me.selledex.uc.network.http.api

import me.selledex.uc.model.Media

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface MediaApi {

    @GET("$ENDPOINT/{mediaId}")
    suspend fun getMedia(@Path("mediaId") mediaId: String): Media

    @Multipart
    @POST(ENDPOINT)
    suspend fun postMedia(
        @Part("width") width: Int,
        @Part("height") height: Int,
        @Part("mimeType") mimeType: String,
        @Part file: MultipartBody.Part
    ): Media

    companion object {
        const val ENDPOINT = "medias"
    }
}
