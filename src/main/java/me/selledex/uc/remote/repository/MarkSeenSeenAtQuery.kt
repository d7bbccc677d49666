/*
 * Realm query filter over one chat room's status-2 messages, ordered newest first by createAt, so
 * the first row is the most recently seen message.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import io.realm.Sort
import me.selledex.uc.model.Message

internal class MarkSeenSeenAtQuery(
    private val chatRoomId: String
) : suspend (RealmQuery<Message>) -> RealmQuery<Message> {
    override suspend fun invoke(query: RealmQuery<Message>): RealmQuery<Message> {
        // Latest message of the room that has already been marked as seen (status 2)
        return query.equalTo("chatRoomId", chatRoomId)
            .equalTo("status", Message.Status.VIEWED)
            .sort("createAt", Sort.DESCENDING)
    }
}
