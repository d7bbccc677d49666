/*
 * An RxJava Function that turns a Me into its VIP flag inside a stream.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Me

/**
 * To get [Me.isVIP] from [Me] object.
 * */
private object IsVipMapper : io.reactivex.rxjava3.functions.Function<Me, Boolean> {
    override fun apply(t: Me): Boolean = t.isVIP()
}
