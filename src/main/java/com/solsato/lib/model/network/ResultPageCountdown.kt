/*
 * Holds countdown styling read from JSON through Gson key names: color, weight and size for the
 * label text and, separately, for the time text, plus an enable flag; absent keys leave fields
 * null.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

data class ResultPageCountdown(
    @SerializedName("textColor") val textColor: String? = null,
    @SerializedName("textWeight") val textWeight: String? = null,
    @SerializedName("fontSize") val fontSize: Int? = null,
    @SerializedName("timeTextColor") val timeTextColor: String? = null,
    @SerializedName("timeTextWeight") val timeTextWeight: String? = null,
    @SerializedName("timeFontSize") val timeFontSize: Int? = null,
    @SerializedName("isEnabled") val isEnabled: Boolean? = null
)
