/*
 * Handles a missing product by clearing the loading state and showing a long toast with the
 * region-not-supported resource message.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong

suspend fun MissionBoardViewModel.ViewModel.productNotFound() {
    _uiEvent.emit(
        MissionBoardViewModel.UiEvent.Loading(
            isLoading = false
        )
    )
    context.toastLong(context.getString(R.string.msg_shop_not_support_region))
}
