/*
 * Realm query filter matching MessageSyncing records by the given chat room's id, read from the
 * room each time the filter runs.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.MessageSyncing

internal class UpdateChatRoomsSyncingQuery(
    private val chatRoom: ChatRoom
) : suspend (RealmQuery<MessageSyncing>) -> RealmQuery<MessageSyncing> {
    override suspend fun invoke(query: RealmQuery<MessageSyncing>): RealmQuery<MessageSyncing> {
        return query.equalTo("chatRoomId", chatRoom.id)
    }
}
