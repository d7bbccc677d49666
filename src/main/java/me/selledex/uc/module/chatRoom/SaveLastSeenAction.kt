/*
 * Signals leaving the room over the socket, then stores a LastSeenChatRoom holding the room's
 * current chatToEarnProgress.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.LastSeenChatRoom

suspend fun saveLastSeenAction(model: ChatRoomViewModel.ViewModel, chatRoom: ChatRoom) {
    model.socketManager.emitChatRoomInOut(chatRoom.id, false)

    // keeps the gift already stored for this room, if any
    RealmManager.save(
        LastSeenChatRoom(
            chatRoom.id,
            chatRoom.chatToEarnProgress,
            RealmManager.query(LastSeenChatRoom::class.java) {
                // Looks up the existing record by chatRoomId; when none is found, the gift that
                // gets saved is null.
                equalTo("chatRoomId", chatRoom.id)
            }?.gift
        )
    )
}
