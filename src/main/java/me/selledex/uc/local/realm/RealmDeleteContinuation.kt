/*
 * Opens a Realm and passes it, the dispatcher and a DeleteListTransaction built from objects and
 * config to `g$b`, then closes it.
 */
package me.selledex.uc.local.realm

import com.bytedance.ycx.`g$b`
import com.inmobi.unification.sdk.model.initialization.b

object RealmDeleteContinuation {
    suspend fun run(
        objects: List<Any>,
        config: b
    ) {
        RealmManager.getRealm().use { realm ->
            `g$b`.a(realm, RealmManager.dispatcher, DeleteListTransaction(objects, config))
        }
    }
}
