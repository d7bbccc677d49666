package me.selledex.uc.module.welcome.passwordlogin

import io.reactivex.rxjava3.functions.Function

// Turns ((click, input), content) into (input, content).
object LoginPairMapper : Function<Pair<*, *>, Pair<*, *>> {

    /**
     * first must itself be a Pair, or the cast throws ClassCastException.
     */
    override fun apply(pair: Pair<*, *>) = pair.run { (first as Pair<*, *>).second to second }
}
