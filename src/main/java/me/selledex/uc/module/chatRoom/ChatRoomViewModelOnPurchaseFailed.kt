/*
 * Ends the loading state and reports a failed purchase as a long toast.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong

internal suspend fun ChatRoomViewModel.ViewModel.onPurchaseFailed(responseCode: Int) {
    _uiEvent.emit(ChatRoomViewModel.UiEvent.SetLoading(false))
    // Code 7 would append " (7)" to the message.
    context.toastLong(context.getString(R.string.msg_purchase_failure) + " ($responseCode)")
}
