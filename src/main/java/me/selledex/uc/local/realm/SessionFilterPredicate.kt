/*
 * RxJava predicate that casts filter's result to Boolean; null or non-Boolean results throw.
 */
package me.selledex.uc.local.realm

import io.reactivex.functions.Predicate

class SessionFilterPredicate(val filter: (Any) -> Any?) : Predicate<Any> {
    override fun test(value: Any): Boolean = filter.invoke(value) as Boolean
}
