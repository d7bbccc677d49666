/*
 * Shows this chat room's locally stored reading progress in the local progress text view.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.databinding.ActivityChatRoomBinding
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.LastSeenChatRoom

private suspend fun ChatRoomActivity.updateLocalProgress(
    binding: ActivityChatRoomBinding,
    chatRoom: ChatRoom
) {
    // Looks up the LastSeenChatRoom matching this room's id; a null record or null progress
    // displays as 0.
    val lastSeenChatRoom = RealmManager.query(LastSeenChatRoom::class.java) {
        equalTo("chatRoomId", chatRoom.id)
    }
    binding.localProgressTextView.text =
        "local: ${lastSeenChatRoom?.progress ?: 0}"
}
