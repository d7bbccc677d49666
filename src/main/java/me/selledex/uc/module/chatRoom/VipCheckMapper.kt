/*
 * Rx mapper that reduces the current user to just its VIP flag.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.Me

object VipCheckMapper : Function<Me, Boolean> {
    override fun apply(t: Me): Boolean {
        return t.isVIP
    }
}
