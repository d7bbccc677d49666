/*
 * Carries scan frame settings from Gson-mapped JSON, with separate colors for detected and
 * undetected states and a width for the detected state; every field is nullable, so readers must
 * handle missing keys.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

data class ScanFrameConfig(
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("opacity") val opacity: Float? = null,
    @SerializedName("undetectedColor") val undetectedColor: String? = null,
    @SerializedName("detectedColor") val detectedColor: String? = null,
    @SerializedName("detectedWidth") val detectedWidth: Int? = null
)
