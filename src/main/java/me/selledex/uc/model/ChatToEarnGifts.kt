/*
 * Gson model of one page of gifts with its paging counters. payload may be null when the response
 * leaves it out.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class ChatToEarnGifts(
    @SerializedName("totalSize")
    val totalSize: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("lastPage")
    val lastPage: Int,
    @SerializedName("payload")
    val payload: List<ChatToEarnGiftsPayload>?
)
