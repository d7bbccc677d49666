/*
 * Realm query filter for MessageSyncing that narrows the given query to rows whose hasUpdate field
 * is true.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.MessageSyncing

class MessageSyncingListQueryBlock : suspend (RealmQuery<MessageSyncing>) -> RealmQuery<MessageSyncing> {
    override suspend fun invoke(query: RealmQuery<MessageSyncing>): RealmQuery<MessageSyncing> = query.equalTo("hasUpdate", true)
}
