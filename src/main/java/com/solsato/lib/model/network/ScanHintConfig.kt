/*
 * Maps scan hint settings from JSON through Gson, with every field nullable.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor and absent
 * keys stay null.
 */
data class ScanHintConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("opacity")
    val opacity: Float? = null,
    @SerializedName("textWeight")
    val textWeight: String? = null,
    @SerializedName("fontSize")
    val fontSize: Float? = null
)
