/*
 * Suspends to emit an error event carrying the mission id.
 */
package me.selledex.uc.module.missionBoard

private suspend fun tryClaimEmitMission(viewModel: MissionBoardViewModel, missionId: String) {
    viewModel.eventFlow.emit(MissionBoardEvent.ErrorEvent(missionId))
}
