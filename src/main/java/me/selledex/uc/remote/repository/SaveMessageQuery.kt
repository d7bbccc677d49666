/*
 * Realm query filter that narrows Message rows to those whose id field equals the given messageId.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.Message

internal class SaveMessageQuery(
    private val messageId: String
) : suspend (RealmQuery<Message>) -> RealmQuery<Message> {
    override suspend fun invoke(query: RealmQuery<Message>): RealmQuery<Message> {
        return query.equalTo("id", messageId)
    }
}
