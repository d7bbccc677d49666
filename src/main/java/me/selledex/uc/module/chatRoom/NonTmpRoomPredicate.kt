/*
 * RxJava filter that passes a room only when its tmpUser() check is false, matching
 * NonTmpRoomFilter.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom

object NonTmpRoomPredicate : Predicate<ChatRoom> {

    override fun test(room: ChatRoom): Boolean {
        return !room.tmpUser()
    }

}
