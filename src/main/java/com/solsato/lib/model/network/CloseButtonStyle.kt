/*
 * Close button content color and opacity parsed by Gson; missing keys leave fields null.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

data class CloseButtonStyle(
    @SerializedName("contentColor")
    val contentColor: String? = null,
    @SerializedName("contentOpacity")
    val contentOpacity: Float? = null
)
