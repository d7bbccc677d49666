/*
 * Stateless combiner that drops the Unit trigger and returns the Me argument unchanged, so
 * downstream sees only Me.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.model.Me

/**
 * Singleton [BiFunction] that ignores the [Unit] value and just passes the [Me] value through.
 */
internal object SwipeLimitPassthrough: BiFunction<Unit, Me, Me> {
    override fun apply(t1: Unit, t2: Me): Me {
        return t2
    }
}
