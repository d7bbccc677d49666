/*
 * Passes a pair of chat rooms only when both share the same id.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.ChatRoom

object SameChatRoomFilter : Predicate<Pair<ChatRoom, ChatRoom>> {
    override fun test(roomPair: Pair<ChatRoom, ChatRoom>): Boolean {
        return roomPair.first.id == roomPair.second.id
    }
}
