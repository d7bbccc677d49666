/*
 * Combines a room and the current user into a (room id, user id) pair; a null id on either side
 * throws.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me

object ChatRoomIdPairMapper : BiFunction<ChatRoom, Me, Pair<String, String>> {
    override fun apply(t1: ChatRoom, t2: Me): Pair<String, String> {
        return t1.id!! to t2.id!!
    }
}
