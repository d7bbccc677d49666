/*
 * Suspend callable for a failed purchase-flow launch. It clears loading through the event flow,
 * then shows a message that carries the code.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.libs.extension.showLongToastShort

class PurchaseFlowFailedCoroutine(
    private val viewModel: ChatRoomViewModel.ViewModel,
    private val code: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(ChatRoomViewModel.Event.Loading(false))
        showLongToastShort(
            viewModel.context(),
            "Launch purchase flow failure ($code)"
        )
    }

}
