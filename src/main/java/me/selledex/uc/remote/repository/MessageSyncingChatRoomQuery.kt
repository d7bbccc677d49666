package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.Message

/**
 * Reusable query block that returns equalTo's result for "chatRoomId" and chatRoomId.
 */
class MessageSyncingChatRoomQuery(
    private val chatRoomId: String
) : suspend (RealmQuery<Message>) -> RealmQuery<Message> {

    override suspend fun invoke(query: RealmQuery<Message>) = query.equalTo("chatRoomId", chatRoomId)
}
