/*
 * Turns off the loading state, then shows a long toast with the purchase-failure text and the
 * exception message in parentheses.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.UiEvent
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.ViewModel

private suspend fun ViewModel.notifyPurchaseFailed(e: Throwable) {
    _uiEvent.emit(UiEvent.Loading(false))
    // A null message prints as "(null)".
    context.toastLong(context.getString(R.string.msg_purchase_failure) + " (${e.message})")
}
