/*
 * Suspend callable that only emits Loading(false) on the view model's event flow. It shows no
 * message, unlike the failure callables.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope

class UserCancelledCoroutine(
    private val viewModel: ChatRoomViewModel.ViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(ChatRoomViewModel.Event.Loading(false))
    }

}
