/*
 * Suspends to emit the show-ad event on the view model's event flow.
 */
package me.selledex.uc.module.missionBoard

private suspend fun tryClaimStep(viewModel: MissionBoardViewModel) {
    viewModel.eventFlow.emit(MissionBoardEvent.ShowAdEvent)
}
