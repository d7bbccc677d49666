/*
 * Persists the given Me object to Realm through RealmManager.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Me

private suspend fun saveMe(me: Me) {
    RealmManager.save(me)
}
