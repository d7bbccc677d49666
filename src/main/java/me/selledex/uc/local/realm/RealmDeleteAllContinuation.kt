/*
 * Opens a Realm from RealmManager and passes it, the dispatcher and a DeleteAllTransaction to
 * `g$b`, closing the Realm afterwards.
 */
package me.selledex.uc.local.realm

import com.bytedance.ycx.`g$b`
import io.realm.RealmQuery

object RealmDeleteAllContinuation {
    suspend fun run(
        query: (RealmQuery<Any>) -> RealmQuery<Any>,
        modelClass: Class<Any>
    ) {
        RealmManager.getRealm().use { realm ->
            `g$b`.a(realm, RealmManager.dispatcher, DeleteAllTransaction(modelClass, query))
        }
    }
}
