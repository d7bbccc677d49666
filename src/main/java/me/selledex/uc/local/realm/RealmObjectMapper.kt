/*
 * Copies managed results into a detached list with copyFromRealm; the held Realm must still be
 * open.
 */
package me.selledex.uc.local.realm

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults

class RealmObjectMapper<E : RealmModel>(val realm: Realm) : (RealmResults<E>) -> List<E> {
    override fun invoke(results: RealmResults<E>): List<E> = realm.copyFromRealm(results)
}
