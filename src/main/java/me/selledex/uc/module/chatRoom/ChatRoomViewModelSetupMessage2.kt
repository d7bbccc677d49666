/*
 * Wraps a room's chatroomTheme in Optional, since RxJava streams cannot carry null values.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.libs.extension.Optional
import me.selledex.uc.model.ChatRoom

internal object ChatRoomViewModelSetupMessage2 : Function<ChatRoom, Optional<String>> {
    override fun apply(chatRoom: ChatRoom) = Optional(chatRoom.chatroomTheme)
}
