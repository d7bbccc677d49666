/*
 * RxJava filter that passes a pair of rooms only when both rooms share the same id.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom

object SameIdPairPredicate : Predicate<Pair<ChatRoom, ChatRoom>> {

    override fun test(roomPair: Pair<ChatRoom, ChatRoom>): Boolean {
        val (roomA, roomB) = roomPair
        // Two rooms whose ids are both null also pass, since == treats nulls as equal.
        return roomA.id == roomB.id
    }

}
