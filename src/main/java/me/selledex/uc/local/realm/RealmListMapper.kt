/*
 * An RxJava Function that hands each RealmResults to the wrapped RealmObjectMapper and returns its
 * list.
 */
package me.selledex.uc.local.realm

import io.realm.RealmModel
import io.realm.RealmResults
import io.reactivex.functions.Function

class RealmListMapper<E : RealmModel>(val mapper: RealmObjectMapper<E>) : Function<RealmResults<E>, List<E>> {
    override fun apply(results: RealmResults<E>): List<E> = mapper(results)
}
