/*
 * Narrows a Realm MessageSyncing query to records whose hasUpdate field is true.
 */
package me.selledex.uc.remote.repository

import io.realm.RealmQuery
import me.selledex.uc.model.MessageSyncing

suspend fun RealmQuery<MessageSyncing>.filterHasUpdate(): RealmQuery<MessageSyncing> {
    return equalTo("hasUpdate", true)
}
