/*
 * Builds a filter that narrows a LastSeenChatRoom Realm query to records whose chatRoomId equals
 * this room's id.
 */
package me.selledex.uc.module.chatRoom

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.LastSeenChatRoom

internal class GiftLastSeenQuery(
    private val chatRoom: ChatRoom
) {

    fun run(query: RealmQuery<LastSeenChatRoom>) = query.equalTo("chatRoomId", chatRoom.id)
}
