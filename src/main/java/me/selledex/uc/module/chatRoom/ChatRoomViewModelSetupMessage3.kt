/*
 * RxJava mapper reducing the current user to its isVIP flag.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.Me

internal object ChatRoomViewModelSetupMessage3 : Function<Me, Boolean> {
    override fun apply(me: Me) = me.isVIP
}
