/*
 * Carries loading-page settings parsed by Gson; every field is nullable with a null default, so
 * absent JSON keys stay null.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

data class FraudAnimationLoadingPage(
    @SerializedName("backgroundOpacity") val backgroundOpacity: Float? = null,
    @SerializedName("countdownTime") val countdownTime: Int? = null,
    @SerializedName("isAutoTapEnabled") val isAutoTapEnabled: Boolean? = null
)
