/*
 * Gson model combining a chat room, an optional gift that may be null, and an RStar.
 */
package me.selledex.uc.model

import com.google.gson.annotations.SerializedName

data class ChatToEarnChatRoomGift(
    @SerializedName("chatRoom")
    val chatRoom: ChatToEarnChatRoomGiftChatRoom,
    @SerializedName("gift")
    val gift: ChatToEarnChatRoomGiftGift?,
    @SerializedName("rStar")
    val rStar: RStar
)
