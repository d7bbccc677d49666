/*
 * Wraps a single ChatRoom in an immutable value with generated equality and copy.
 */
package me.selledex.uc.model

data class AIBotChatRoom(
    val chatRoom: ChatRoom
)
