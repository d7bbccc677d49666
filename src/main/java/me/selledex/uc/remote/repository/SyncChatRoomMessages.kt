/*
 * Syncs one chat room's messages by passing its room id and the user id to syncMessages.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.MessageSyncing

suspend fun MessageRepository.syncChatRoomMessages(chatRoom: MessageSyncing, meId: String) {
    syncMessages(chatRoom.chatRoomId ?: return, meId)
}
