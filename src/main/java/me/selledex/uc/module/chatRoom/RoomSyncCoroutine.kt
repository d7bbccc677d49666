/*
 * Fetches the room's state through the store manager, waits one second, then refreshes the view
 * model's room state.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.delay
import me.selledex.uc.model.ChatRoom

private suspend fun roomSyncCoroutine(viewModel: ChatRoomViewModel.ViewModel, it: ChatRoom) {
    // The room must have an id; a null id throws here before the delay.
    viewModel.storeManager.fetchState(viewModel.currentUserId(), it.id!!)
    delay(1000L)
    viewModel.refreshRoomState(it)
}
