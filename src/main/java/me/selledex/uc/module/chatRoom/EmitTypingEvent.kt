/*
 * Pushes a typing UI event into the view model's event stream, carrying the given flags plus
 * whether the paired room is private.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.model.ChatRoom
import me.selledex.uc.model.Typing

suspend fun emitTypingEvent(
    model: ChatRoomViewModel.ViewModel,
    isTyping: Boolean,
    typingAvatar: String?,
    customTypingAvatar: Boolean,
    typingAndRoomPair: Pair<Typing, ChatRoom>
) {
    model._uiEvent.emit(
        ChatRoomViewModel.UiEvent.Typing(
            isTyping, typingAvatar, customTypingAvatar,
            typingAndRoomPair.second.isPrivate()
        )
    )
}
