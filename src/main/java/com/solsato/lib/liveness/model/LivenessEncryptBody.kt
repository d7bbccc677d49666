/*
 * Gson body sending scanId under the JSON key "id" with encrypted Base64 text.
 */
package com.solsato.lib.liveness.model

import com.google.gson.annotations.SerializedName

data class LivenessEncryptBody (
    @SerializedName("id") val scanId: String,
    @SerializedName("encryptedBase64String") val encryptedBase64String: String
)
