package me.selledex.uc.remote.repository

import io.realm.RealmQuery

/**
 * Reusable query block that returns c's result for "id" and messageId.
 */
class SyncMessagesIdQuery(
    private val messageId: String
) : suspend (RealmQuery<ChatMessage>) -> RealmQuery<ChatMessage> {

    override suspend fun invoke(query: RealmQuery<ChatMessage>) = query.c("id", messageId)
}
