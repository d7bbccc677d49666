/*
 * Emits the payload-free RefreshEvent on the view model's event flow.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.module.missionBoard.MissionBoardEvent.RefreshEvent

suspend fun emitRefresh(viewModel: MissionBoardViewModel) {
    viewModel.eventFlow.emit(RefreshEvent)
}
