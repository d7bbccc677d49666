/*
 * Clears loading through a UI event, then long-toasts the region-unsupported shop message.
 */
package me.selledex.uc.module.chatRoom

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong

internal suspend fun ChatRoomViewModel.ViewModel.onProductNotFound() {
    _uiEvent.emit(ChatRoomViewModel.UiEvent.SetLoading(false))
    context.toastLong(context.getString(R.string.msg_shop_not_support_region))
}
