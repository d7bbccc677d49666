/*
 * Reports a failed purchase launch by clearing the loading state, then showing a long toast that
 * includes the failure code.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.libs.extension.toastLong

internal class PurchaseFlowFailed(
    private val model: ChatRoomViewModel.ViewModel,
    private val code: Int
) {

    suspend fun run() {
        model._uiEvent.emit(ChatRoomViewModel.UiEvent.SetLoading(false))
        model.context.toastLong("Launch purchase flow failure (${code})")
    }
}
