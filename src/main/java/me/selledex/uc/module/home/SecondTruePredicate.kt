/*
 * RxJava filter that passes a pair only when its Boolean second element is true.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Predicate

object SecondTruePredicate : Predicate<Pair<Unit, Boolean>> {
    override fun test(pair: Pair<Unit, Boolean>) = pair.second
}
