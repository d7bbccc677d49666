/*
 * Gson-mapped popup settings, where width, corner radius and background color are each optional.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a missing JSON key leaves that field null.
 */
data class PopupViewConfig(
    @SerializedName("width")
    val width: Float? = null,

    @SerializedName("cornerRadius")
    val cornerRadius: Int? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
) {
    override fun toString(): String {
        return "PopupViewConfig(width=$width, cornerRadius=$cornerRadius, backgroundColor=$backgroundColor)"
    }
}
