/*
 * Wraps a BehaviorRelay as a one-argument function, so any Me producer can feed the relay
 * directly.
 */
package me.selledex.uc.module.home

import com.jakewharton.rxrelay3.BehaviorRelay
import kotlin.jvm.internal.FunctionReferenceImpl
import me.selledex.uc.model.Me

/**
 * Adapter that forwards a [Me] value into a [BehaviorRelay].
 */
internal class MeRelayAccept(receiver: BehaviorRelay<Me>) :
    FunctionReferenceImpl(1, receiver, BehaviorRelay::class.java, "accept", "accept(Ljava/lang/Object;)V", 0),
    (Me) -> Any? {
    override fun invoke(me: Me) {
        // The relay is the bound receiver given to FunctionReferenceImpl, recovered with a cast.
        @Suppress("UNCHECKED_CAST") val relay = receiver as BehaviorRelay<Me>
        relay.accept(me)
    }
}
