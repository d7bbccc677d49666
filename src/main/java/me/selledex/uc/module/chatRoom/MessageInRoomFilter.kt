/*
 * RxJava predicate that keeps a message only when its chatRoomId equals the paired room's id.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

object MessageInRoomFilter : Predicate<Pair<Message, ChatRoom>> {
    override fun test(messageAndRoomPair: Pair<Message, ChatRoom>): Boolean {
        return messageAndRoomPair.first.chatRoomId == messageAndRoomPair.second.id
    }
}
