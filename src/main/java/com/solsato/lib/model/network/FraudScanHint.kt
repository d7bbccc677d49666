/*
 * Carries scan-hint settings parsed by Gson; each field is nullable with a null default, so absent
 * JSON keys stay null.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

data class FraudScanHint(
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("opacity") val opacity: Float? = null
)
