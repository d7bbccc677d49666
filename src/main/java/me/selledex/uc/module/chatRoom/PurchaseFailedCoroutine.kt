/*
 * Suspend callable for a failed purchase. It emits Loading(false) on the view model's event flow,
 * then shows the msg_purchase_failure string with the numeric code appended.
 */
package me.selledex.uc.module.chatRoom

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showLongToastShort

class PurchaseFailedCoroutine(
    private val viewModel: ChatRoomViewModel.ViewModel,
    private val code: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(ChatRoomViewModel.Event.Loading(false))
        // With code 7, for example, the shown text is the msg_purchase_failure string followed by
        // " (7)".
        showLongToastShort(
            viewModel.context(),
            viewModel.context().getString(R.string.msg_purchase_failure)
            + " ($code)"
        )
    }

}
