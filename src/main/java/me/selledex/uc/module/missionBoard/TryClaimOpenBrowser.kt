/*
 * Emits an OpenBrowser event with the mission's callToAction, and emits nothing when callToAction
 * is null.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Mission

suspend fun MissionBoardViewModel.ViewModel.tryClaimOpenBrowser(mission: Mission) {
    mission.callToAction?.let {
        _uiEvent.emit(MissionBoardViewModel.UiEvent.OpenBrowser(it))
    }
}
