/*
 * Lets a BehaviorRelay<Unit> act as a (Unit) -> Unit function by forwarding each call to accept.
 */
package me.selledex.uc.manager

import com.jakewharton.rxrelay3.BehaviorRelay

class RelayConsumerAdapter(
    private val receiver: BehaviorRelay<Unit>
) : Function1<Unit, Unit> {

    override fun invoke(value: Unit) {
        receiver.accept(value)
    }
}
