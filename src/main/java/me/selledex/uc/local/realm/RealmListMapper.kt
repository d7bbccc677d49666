package me.selledex.uc.local.realm

import io.realm.u0
import io.realm.z0
import io.reactivex.functions.Function

class RealmListMapper<E : u0>(val mapper: RealmObjectMapper<E>) : Function<z0<E>, List<E>> {
    /**
     * Adapts the mapper to an RxJava Function so it can be used in operators such as map.
     */
    override fun apply(results: z0<E>): List<E> = mapper(results)
}
