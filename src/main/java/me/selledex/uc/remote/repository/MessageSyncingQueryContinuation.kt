/*
 * Realm query filter for MessageSyncing that narrows the given query to rows whose chatRoomId
 * equals the id of the captured chat room.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.MessageSyncing

class MessageSyncingQueryContinuation(val chatRoom: ChatRoom) : suspend (RealmQuery<MessageSyncing>) -> RealmQuery<MessageSyncing> {
    override suspend fun invoke(query: RealmQuery<MessageSyncing>): RealmQuery<MessageSyncing> = query.equalTo("chatRoomId", chatRoom.id)
}
