/*
 * Coroutine body that passes a message's text to viewModel.handleMessageText and does nothing when
 * the text is null.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.model.Message
import viewmodel.ChatRoomViewModel

internal class OnMessageLambda(
    private val message: Message,
    private val viewModel: ChatRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (message.text)?.let {
            viewModel.handleMessageText(it)
        }
    }
}
