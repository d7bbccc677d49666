/*
 * Wraps the single themeId string that Gson reads from JSON.
 */
package com.solsato.lib.model.network

import com.google.gson.annotations.SerializedName

class GetOptionThemeIdResponse(
    @SerializedName("themeId") val themeId: String = ""
)
