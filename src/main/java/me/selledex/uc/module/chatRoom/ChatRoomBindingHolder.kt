/*
 * Pairs the chat room activity with its view binding so both pass together as one value.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.databinding.ActivityChatRoomBinding

class ChatRoomBindingHolder(
    val binding: ActivityChatRoomBinding,
    val activity: ChatRoomActivity,
)
