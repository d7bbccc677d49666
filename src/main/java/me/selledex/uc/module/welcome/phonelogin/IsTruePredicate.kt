/*
 * Passes a Boolean through unchanged as an RxJava filter predicate.
 */
package me.selledex.uc.module.welcome.phonelogin

import io.reactivex.rxjava3.functions.Predicate

internal object IsTruePredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean {
        return t
    }
}
