/*
 * Holds the next and prev paging strings that Gson maps.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class LensNewsFeedPageInfo(@SerializedName("next") var next: String,
                                @SerializedName("prev") var prev: String)
