/*
 * RxJava filter that keeps a message-and-room pair only when the message's chat room id equals
 * that room's id.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Message

object MessagePairRoomPredicate : Predicate<Pair<Message, ChatRoom>> {

    override fun test(messageAndRoomPair: Pair<Message, ChatRoom>): Boolean {
        val (message, room) = messageAndRoomPair
        // Kotlin's == is null-safe, so two null ids count as a match.
        return message.chatRoomId == room.id
    }

}
