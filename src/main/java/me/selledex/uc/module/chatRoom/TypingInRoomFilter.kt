/*
 * RxJava predicate that keeps a typing event only when its chatRoomId equals the paired room's id.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Typing

object TypingInRoomFilter : Predicate<Pair<Typing, ChatRoom>> {
    override fun test(typingAndRoomPair: Pair<Typing, ChatRoom>): Boolean {
        return typingAndRoomPair.first.chatRoomId == typingAndRoomPair.second.id
    }
}
