/*
 * Opens a Realm and passes it, RealmManager.dispatcher and a y built from 1, query and modelClass
 * to `g$b`; `use` closes the Realm afterwards.
 */
package me.selledex.uc.local.realm

import androidx.compose.foundation.lazy.grid.y
import com.bytedance.ycx.`g$b`
import io.realm.RealmQuery

object RealmDeleteQueryContinuation {
    suspend fun run(
        query: (RealmQuery<Any>) -> RealmQuery<Any>,
        modelClass: Class<Any>
    ) {
        RealmManager.getRealm().use { realm ->
            `g$b`.a(realm, RealmManager.dispatcher, y(1, query, modelClass))
        }
    }
}
