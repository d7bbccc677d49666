/*
 * An RxJava mapper that drops the Unit half of a pair and returns the ChatRoom.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.ChatRoom

internal object TransformChatRoom : Function<Pair<Unit, ChatRoom>, ChatRoom> {
    override fun apply(t: Pair<Unit, ChatRoom>): ChatRoom {
        return t.second
    }
}
