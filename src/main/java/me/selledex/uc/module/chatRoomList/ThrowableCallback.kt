/*
 * Accepts any Throwable and ignores it, returning Unit.
 */
package me.selledex.uc.module.chatRoomList

class ThrowableCallback: (Throwable) -> Unit {

    override fun invoke(it: Throwable) = Unit

}
