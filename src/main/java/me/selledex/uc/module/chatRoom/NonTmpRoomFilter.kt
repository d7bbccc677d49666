/*
 * RxJava filter that passes a room only when tmpUser() returns false for it, the same test as
 * NonTmpRoomPredicate.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom

object NonTmpRoomFilter : Predicate<ChatRoom> {

    override fun test(room: ChatRoom): Boolean {
        return !room.tmpUser()
    }

}
