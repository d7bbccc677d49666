/*
 * Gson model of a chat room's id and its chatToEarnProgress as a Double.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class ChatToEarnChatRoomGiftChatRoom(
    @SerializedName("id")
    val id: String,
    @SerializedName("chatToEarnProgress")
    val chatToEarnProgress: Double
)
