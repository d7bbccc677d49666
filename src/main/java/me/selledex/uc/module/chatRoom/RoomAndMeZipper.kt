/*
 * RxJava zipper that turns a room and the current Me into a pair of their ids, with the room id
 * first.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Me

object RoomAndMeZipper : BiFunction<ChatRoom, Me, Pair<String, String>> {

    override fun apply(room: ChatRoom, me: Me): Pair<String, String> {
        // A null id on either side throws from !!, which errors the stream.
        return room.id!! to me.id!!
    }

}
