/*
 * Maps text styling plus optional front and back text from JSON, every field nullable.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/**
 * The fontSize field is an Int here, so Gson rejects a fractional JSON value such as 14.5.
 */
data class TextStyle(
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("textWeight")
    val textWeight: String? = null,
    @SerializedName("fontSize")
    val fontSize: Int? = null,
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("frontText")
    val frontText: String? = null,
    @SerializedName("backText")
    val backText: String? = null
)
