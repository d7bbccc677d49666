/*
 * Gson model of one gift listing entry. Unlike the read-only mapped fields, date is a var that can
 * be set after parsing.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class ChatToEarnGiftsPayload(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("createdAt")
    val createdAt: Long,
    var date: String = ""
)
