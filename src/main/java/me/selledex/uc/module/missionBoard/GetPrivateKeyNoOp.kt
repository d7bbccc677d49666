package me.selledex.uc.module.missionBoard

import me.selledex.uc.module.missionBoard.MissionBoardViewModel.ViewModel

// Does nothing.
private suspend fun ViewModel.getPrivateKeyNoOp() {
}
