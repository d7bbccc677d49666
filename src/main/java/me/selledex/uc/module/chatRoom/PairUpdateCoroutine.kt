/*
 * Suspend callable that, when invoked, asks the view model's chatRoomRepository to create a chat
 * room from the two strings of the stored pair.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope

class PairUpdateCoroutine(
    private val viewModel: ChatRoomViewModel.ViewModel,
    private val pair: Pair<String, String>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Order matters: first goes in as the first argument and second as the second.
        viewModel.chatRoomRepository.createChatRoom(pair.first, pair.second)
    }

}
