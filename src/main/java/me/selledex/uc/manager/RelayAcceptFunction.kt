/*
 * Adapts a Kotlin function type to push each received list into a BehaviorRelay, which replays the
 * latest list to new subscribers.
 */
package me.selledex.uc.manager

import com.jakewharton.rxrelay3.BehaviorRelay

class RelayAcceptFunction(
    private val receiver: BehaviorRelay<List<Any>>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        receiver.accept(it)
    }
}
