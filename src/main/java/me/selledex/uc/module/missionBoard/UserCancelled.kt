/*
 * Clears loading after a cancelled purchase; only one-time purchases also emit PurchaseCancelled,
 * and a cancelled subscription emits nothing more.
 */
package me.selledex.uc.module.missionBoard

suspend fun MissionBoardViewModel.ViewModel.userCancelled(isSub: Boolean) {
    _uiEvent.emit(
        MissionBoardViewModel.UiEvent.Loading(
            isLoading = false
        )
    )

    if (!isSub) {
        _uiEvent.emit(MissionBoardViewModel.UiEvent.PurchaseCancelled)
    }
}
