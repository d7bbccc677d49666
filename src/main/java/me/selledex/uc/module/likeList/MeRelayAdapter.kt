/*
 * Lets a BehaviorRelay be passed as a (Me) -> Unit callback, so each call pushes the value into
 * the relay.
 */
package me.selledex.uc.module.likeList

import com.jakewharton.rxrelay3.BehaviorRelay
import me.selledex.uc.model.Me

class MeRelayAdapter(private val relay: BehaviorRelay<Me>) : (Me) -> Unit {
    override fun invoke(me: Me) {
        relay.accept(me)
    }
}
