package me.selledex.uc.remote.repository

import io.realm.RealmQuery

/**
 * Reusable query block that returns c's result for "chatRoomId" and chatRoomId.
 */
class MessageSyncingChatRoomQuery(
    private val chatRoomId: String
) : suspend (RealmQuery<ChatMessage>) -> RealmQuery<ChatMessage> {

    override suspend fun invoke(query: RealmQuery<ChatMessage>) = query.c("chatRoomId", chatRoomId)
}
