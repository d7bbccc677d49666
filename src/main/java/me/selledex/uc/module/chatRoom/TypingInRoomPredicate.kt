/*
 * RxJava filter that keeps a typing event paired with a room only when the typing event's chat
 * room id equals the room's id.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Typing

object TypingInRoomPredicate : Predicate<Pair<Typing, ChatRoom>> {

    override fun test(typingAndRoomPair: Pair<Typing, ChatRoom>): Boolean {
        val (typing, room) = typingAndRoomPair
        // Kotlin's == is null-safe here, so two null ids count as equal.
        return typing.chatRoomId == room.id
    }

}
