/*
 * Uses copyFromRealm to return detached copies of the results; requires the held Realm to be open.
 */
package me.selledex.uc.local.realm

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults

class RealmResultMapper<E : RealmModel>(val realm: Realm) : (RealmResults<E>) -> List<E> {
    override fun invoke(results: RealmResults<E>): List<E> = realm.copyFromRealm(results)
}
