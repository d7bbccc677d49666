/*
 * Suspends to emit a reward event on the view model's event flow.
 */
package me.selledex.uc.module.missionBoard

private suspend fun tryClaimEmit(viewModel: MissionBoardViewModel) {
    viewModel.eventFlow.emit(MissionBoardEvent.RewardEvent)
}
