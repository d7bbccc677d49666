/*
 * Gson request carrying one indexed Base64 image, with imgBase64 sent under the JSON key "data".
 */
package com.solsato.lib.liveness.model

import com.google.gson.annotations.SerializedName

data class LivenessFrameFileEncryptRequest (
    @SerializedName("id") val id: String,
    @SerializedName("data") val imgBase64: String,
    @SerializedName("index") val index: Int
)
