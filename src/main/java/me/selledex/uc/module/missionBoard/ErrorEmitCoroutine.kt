/*
 * Emits the message as an ErrorEvent on the view model's event flow.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.module.missionBoard.MissionBoardEvent.ErrorEvent

suspend fun emitError(viewModel: MissionBoardViewModel, message: String) {
    viewModel.eventFlow.emit(ErrorEvent(message))
}
