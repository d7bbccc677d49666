/*
 * Opens a realm on the realm dispatcher and hands it, with the dao action, to b.a.
 */
package me.selledex.uc.local.realm

import com.bytedance.ycx.g.b
import kotlinx.coroutines.withContext
import me.selledex.uc.local.dao.ChatRoomActionFunction

suspend fun realmTransaction(dao: ChatRoomActionFunction) = withContext(RealmManager.dispatcher) {
    // use closes the realm even if the action throws.
    RealmManager.getRealm().use { realm ->
        // Runs the transaction on the realm dispatcher
        b.a(realm, RealmManager.dispatcher) {
            dao(it)
        }
    }
}
