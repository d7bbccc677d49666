package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.Message

/**
 * Reusable query block that returns equalTo's result for "id" and messageId.
 */
class SyncMessagesIdQuery(
    private val messageId: String
) : suspend (RealmQuery<Message>) -> RealmQuery<Message> {

    override suspend fun invoke(query: RealmQuery<Message>) = query.equalTo("id", messageId)
}
