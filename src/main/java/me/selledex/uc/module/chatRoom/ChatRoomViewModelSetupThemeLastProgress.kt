/*
 * Narrows a Realm query to last-seen records whose chatRoomId equals the room's id; nothing inside
 * suspends.
 */
package me.selledex.uc.module.chatRoom

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.LastSeenChatRoom

internal suspend fun setupThemeLastProgress(query: RealmQuery<LastSeenChatRoom>, chatRoom: ChatRoom) : RealmQuery<LastSeenChatRoom> {
    return query.equalTo("chatRoomId", chatRoom.id)
}
