/*
 * Emits a NavigateEvent with the mission's call to action; a null callToAction emits nothing.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Mission
import me.selledex.uc.module.missionBoard.MissionBoardEvent.NavigateEvent

suspend fun emitNavigate(viewModel: MissionBoardViewModel, mission: Mission) {
    mission.callToAction?.let {
        viewModel.eventFlow.emit(NavigateEvent(it))
    }
}
