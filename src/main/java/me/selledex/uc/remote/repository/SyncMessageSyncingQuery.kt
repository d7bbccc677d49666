/*
 * Realm query filter that narrows MessageSyncing records to those whose chatRoomId field equals
 * the room id passed in.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.MessageSyncing

internal class SyncMessageSyncingQuery(
    private val chatRoomId: String
) : suspend (RealmQuery<MessageSyncing>) -> RealmQuery<MessageSyncing> {
    override suspend fun invoke(query: RealmQuery<MessageSyncing>): RealmQuery<MessageSyncing> {
        return query.equalTo("chatRoomId", chatRoomId)
    }
}
