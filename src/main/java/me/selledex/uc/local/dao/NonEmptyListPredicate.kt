/*
 * Tests true only for non-empty lists, so an RxJava filter drops empty ones; EMPTY_LIST_FILTER is
 * one shared instance.
 */
package me.selledex.uc.local.dao

import io.reactivex.rxjava3.functions.Predicate

class NonEmptyListPredicate<T : Any> : Predicate<List<T>> {

    override fun test(t: List<T>): Boolean {
        return t.isNotEmpty()
    }

    companion object {
        @JvmField
        val EMPTY_LIST_FILTER = NonEmptyListPredicate<Any>()
    }
}
