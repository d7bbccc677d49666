/*
 * RxJava predicate keeping chat rooms whose tmpUser() is false; other item types throw on the
 * cast.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom

object NonTmpChatRoomFilter : Predicate<Any> {
    override fun test(chatRoom: Any): Boolean {
        return !(chatRoom as ChatRoom).tmpUser()
    }
}
