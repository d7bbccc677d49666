/*
 * Holds the "next" paging value that Gson reads from the JSON.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class FarcasterPageInfo(
    @field:SerializedName("next")
    var next: String
)
