/*
 * Maps a Me value to its isVIP flag for the stream.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.Me

object VipStatusMapper : Function<Me, Boolean> {
    override fun apply(me: Me) = me.isVIP
}
