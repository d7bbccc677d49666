/*
 * Gson-mapped token reply, where snake_case JSON keys such as access_token and expires_in land on
 * camelCase properties.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

data class AuthmeClientTokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_in")
    val expiresIn: Int,
    @SerializedName("token_type")
    val tokenType: String,
    val scope: String
)
