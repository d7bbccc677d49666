/*
 * Declares a Retrofit call that posts client credentials as form fields to a caller-given URL and
 * returns a token request that has not yet been executed.
 */
package com.solsato.lib.ui

import com.solsato.lib.model.network.AuthmeClientTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface TokenApiService {
    @FormUrlEncoded
    @POST
    fun requestToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
    ): Call<AuthmeClientTokenResponse>
}
