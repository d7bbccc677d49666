/*
 * Clears loading, then shows a long toast with the localized purchase failure text and the code in
 * parentheses, for example the text followed by "(7)".
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.R
import me.selledex.uc.libs.extension.toastLong

suspend fun MissionBoardViewModel.ViewModel.purchaseFailed(code: Int) {
    _uiEvent.emit(
        MissionBoardViewModel.UiEvent.Loading(
            isLoading = false
        )
    )
    context.toastLong("${context.getString(R.string.msg_purchase_failure)} ($code)")
}
