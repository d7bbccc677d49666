/*
 * RxJava function that collapses a pair of Unit signals into one Unit.
 */
package me.selledex.uc.remote.repository

import io.reactivex.rxjava3.functions.Function

internal object ChatBadgeUpdateRelay : Function<Pair<Unit, Unit>, Unit> {
    override fun apply(it: Pair<Unit, Unit>) {}
}
