/*
 * Clears the mission board's loading state, then shows a long toast with the purchase flow launch
 * failure code.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.libs.extension.toastLong

suspend fun MissionBoardViewModel.ViewModel.purchaseFlowLaunchFailed(code: Int) {
    _uiEvent.emit(
        MissionBoardViewModel.UiEvent.Loading(
            isLoading = false
        )
    )

    context.toastLong("Launch purchase flow failure ($code)")
}
