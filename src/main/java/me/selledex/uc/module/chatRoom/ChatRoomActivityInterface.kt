/*
 * Contract a chat-room host activity implements to answer isMyRoo.
 */
package me.selledex.uc.module.chatRoom

interface ChatRoomActivityInterface {

    fun isMyRoo(): Boolean

}
