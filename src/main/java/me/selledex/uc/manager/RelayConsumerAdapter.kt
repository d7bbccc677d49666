package me.selledex.uc.manager

import com.jakewharton.rxrelay3.b

/**
 * Adapts the receiver to a function type. Each invoke forwards its argument to accept unchanged.
 */
class RelayConsumerAdapter(
    private val receiver: b<kotlin.o>
) : Function1<kotlin.o, Unit> {

    override fun invoke(p1: kotlin.o) {
        receiver.accept(p1)
    }
}
