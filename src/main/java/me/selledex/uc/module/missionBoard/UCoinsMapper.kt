/*
 * An RxJava Function that maps a Me to its uCoins balance inside a stream.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Me

/**
 * To get the uCoins from user instance.
 * */
private object UCoinsMapper : io.reactivex.rxjava3.functions.Function<Me, Int> {
    override fun apply(t: Me): Int? = t.uCoins
}
