/*
 * Carries a button's content and background colors and their opacities, parsed from JSON by Gson.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its field null.
 */
data class ButtonStyle(
    @SerializedName("contentColor")
    val contentColor: String? = null,
    @SerializedName("contentOpacity")
    val contentOpacity: Float? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("backgroundOpacity")
    val backgroundOpacity: Float? = null
)
