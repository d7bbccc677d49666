/*
 * Builds the shared base HTTP client and Retrofit instances that parse bodies with Gson.
 */
package com.zendetor.base.utils

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkUtil {
    /** The client the SDK's services derive theirs from. */
    val okHttpClient: OkHttpClient by lazy {
        // Built once on first access; connect, read and write each time out after 30 seconds.
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Retrofit rejects a baseUrl whose path does not end in a slash.
     */
    fun getRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
