package me.selledex.uc.local.realm

import com.bytedance.ycx.`g$b`

/**
 * Each run opens a fresh Realm, so nothing stays open between runs.
 */
object RealmClearContinuation {
    suspend fun run() {
        // The transaction runs with the Realm dispatcher; the Realm is closed afterwards
        RealmManager.getRealm().use { realm ->
            `g$b`.a(realm, RealmManager.dispatcher, ClearTransaction())
        }
    }
}
