/*
 * Describes button styling mapped from JSON by Gson; each field reads the key named in its
 * SerializedName annotation, and a missing key leaves that field null.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/**
 * Colors and textWeight stay unchecked strings; enabled and disabled states get separate
 * background, border and text colors.
 */
data class ButtonConfig(
    @SerializedName("cornerRadius")
    val cornerRadius: Int? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("disabledBackgroundColor")
    val disabledBackgroundColor: String? = null,

    @SerializedName("backgroundOpacity")
    val backgroundOpacity: Float? = null,

    @SerializedName("borderColor")
    val borderColor: String? = null,

    @SerializedName("disabledBorderColor")
    val disabledBorderColor: String? = null,

    @SerializedName("borderOpacity")
    val borderOpacity: Float? = null,

    @SerializedName("borderWidth")
    val borderWidth: Int? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @SerializedName("disabledTextColor")
    val disabledTextColor: String? = null,

    @SerializedName("textWeight")
    val textWeight: String? = null,

    @SerializedName("fontSize")
    val fontSize: Int? = null
)
