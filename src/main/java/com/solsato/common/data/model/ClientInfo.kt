/*
 * Carries client and device identification for JSON via Gson, where the serialized keys come from
 * the annotations rather than the property names, and details falls back to an empty map.
 */
package com.solsato.common.data.model

import com.google.gson.annotations.SerializedName

data class ClientInfo(
    @SerializedName("client_ver")
    val clientVer: String,
    @SerializedName("os")
    val os: String,
    @SerializedName("os_ver")
    val osVer: String,
    @SerializedName("phoneIdn")
    val phoneIdn: String,
    @SerializedName("details")
    val details: Map<String, String> = emptyMap()
)
