/*
 * Emits a Loading(false) UI event to turn off the loading state.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.module.missionBoard.MissionBoardViewModel.UiEvent
import me.selledex.uc.module.missionBoard.MissionBoardViewModel.ViewModel

private suspend fun ViewModel.emitLoadingHidden() {
    _uiEvent.emit(UiEvent.Loading(false))
}
