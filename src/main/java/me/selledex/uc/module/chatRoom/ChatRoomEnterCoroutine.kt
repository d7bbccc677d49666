/*
 * Wraps entering a chat room as a suspend callable. Invoking it runs enterChatRoomAction with the
 * stored view model and room, and ignores the scope argument.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.model.ChatRoom

class ChatRoomEnterCoroutine(
    private val viewModel: ChatRoomViewModel.ViewModel,
    private val room: ChatRoom
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        enterChatRoomAction(viewModel, room)
    }

}
