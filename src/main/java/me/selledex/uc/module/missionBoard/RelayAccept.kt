/*
 * Adapts a relay into a Kotlin function so that each Me it receives becomes the relay's latest
 * value.
 */
package me.selledex.uc.module.missionBoard

import com.jakewharton.rxrelay3.BehaviorRelay
import me.selledex.uc.model.Me

/**
 * Accept the [Me], then pass it to relay.
 * */
private class RelayAccept(private val relay: BehaviorRelay<Any>) : (Me) -> Unit {
    override fun invoke(me: Me) {
        relay.accept(me)
    }
}
