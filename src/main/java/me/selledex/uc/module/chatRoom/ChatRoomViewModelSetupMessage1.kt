/*
 * RxJava mapper from a chat room to its friendSeenAt, with null becoming 0L.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.ChatRoom

internal object ChatRoomViewModelSetupMessage1 : Function<ChatRoom, Long> {
    override fun apply(chatRoom: ChatRoom) = chatRoom.friendSeenAt ?: 0L
}
