/*
 * Carries a hint's style from JSON: corner radius, colours, opacity, text weight, font size and
 * direction, each nullable with a null default.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/**
 * Unlike FraudScanHintText, it has one direction string instead of four per-side texts, and no
 * width or height.
 */
data class HintConfig(
    @SerializedName("cornerRadius")
    val cornerRadius: Int? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("opacity")
    val opacity: Float? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @SerializedName("textWeight")
    val textWeight: String? = null,

    @SerializedName("fontSize")
    val fontSize: Int? = null,

    @SerializedName("direction")
    val direction: String? = null
)
