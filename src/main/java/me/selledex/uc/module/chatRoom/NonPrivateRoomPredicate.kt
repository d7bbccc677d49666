/*
 * RxJava filter that keeps pairs whose first element is a room that is not private, whatever the
 * second element holds.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom

object NonPrivateRoomPredicate : Predicate<Pair<ChatRoom, *>> {

    override fun test(roomAndSomethingPair: Pair<ChatRoom, *>): Boolean {
        // The second element is discarded unread.
        val (room, _) = roomAndSomethingPair
        return !room.isPrivate()
    }

}
