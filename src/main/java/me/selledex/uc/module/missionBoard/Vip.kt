/*
 * Clears loading, then emits SubscriptionSuccess, like a completed subscription purchase but with
 * no delay.
 */
package me.selledex.uc.module.missionBoard

suspend fun MissionBoardViewModel.ViewModel.vip() {
    _uiEvent.emit(
        MissionBoardViewModel.UiEvent.Loading(
            isLoading = false
        )
    )
    _uiEvent.emit(MissionBoardViewModel.UiEvent.SubscriptionSuccess)
}
