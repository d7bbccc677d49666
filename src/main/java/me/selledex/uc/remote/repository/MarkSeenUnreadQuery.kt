/*
 * Realm query filter selecting every status-0 message of one chat room; MarkSeenCoroutine loads
 * these and rewrites their status to 2.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.Message

internal class MarkSeenUnreadQuery(
    private val chatRoomId: String
) : suspend (RealmQuery<Message>) -> RealmQuery<Message> {
    override suspend fun invoke(query: RealmQuery<Message>): RealmQuery<Message> {
        return query.equalTo("chatRoomId", chatRoomId)
            .equalTo("status", Message.Status.UNREAD)
    }
}
