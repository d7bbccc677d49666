/*
 * Holds styling for a hint label as Gson reads it from JSON, each property mapped to the key of
 * the same name; every property is nullable and defaults to null, so a missing key stays null.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also generates a no-argument constructor; width and
 * height are strings, not numbers, and the four side texts are deprecated.
 */
data class FraudScanHintText(
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("backgroundOpacity")
    val backgroundOpacity: Float? = null,

    @SerializedName("cornerRadius")
    val cornerRadius: Int? = null,

    @SerializedName("width")
    val width: String? = null,

    @SerializedName("height")
    val height: String? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @SerializedName("textWeight")
    val textWeight: String? = null,

    @SerializedName("fontSize")
    val fontSize: Int? = null,

    @Deprecated("Deprecated field")
    @SerializedName("leftText")
    val leftText: String? = null,

    @Deprecated("Deprecated field")
    @SerializedName("rightText")
    val rightText: String? = null,

    @Deprecated("Deprecated field")
    @SerializedName("upText")
    val upText: String? = null,

    @Deprecated("Deprecated field")
    @SerializedName("downText")
    val downText: String? = null
)
