/*
 * Realm query filter that narrows ChatRoom rows to those whose id field equals the given
 * chatRoomId.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.ChatRoom

internal class SyncChatRoomQuery(
    private val chatRoomId: String
) : suspend (RealmQuery<ChatRoom>) -> RealmQuery<ChatRoom> {
    override suspend fun invoke(query: RealmQuery<ChatRoom>): RealmQuery<ChatRoom> {
        return query.equalTo("id", chatRoomId)
    }
}
