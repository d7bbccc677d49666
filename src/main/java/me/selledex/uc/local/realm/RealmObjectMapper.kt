package me.selledex.uc.local.realm

import io.realm.Realm
import io.realm.u0
import io.realm.z0

class RealmObjectMapper<E : u0>(val realm: Realm) : (z0<E>) -> List<E> {
    /**
     * copyFromRealm returns unmanaged copies that stay readable after this Realm is closed.
     */
    override fun invoke(results: z0<E>): List<E> = realm.copyFromRealm(results)
}
