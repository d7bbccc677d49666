/*
 * Maps scan line enablement and color from JSON, and absent keys stay null.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

data class ScanLineConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,
    @SerializedName("color")
    val color: String? = null
)
