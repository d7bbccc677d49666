/*
 * Emits a ClaimEvent carrying the claim id and user on the view model's event flow.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Me
import me.selledex.uc.module.missionBoard.MissionBoardEvent.ClaimEvent

suspend fun emitClaim(viewModel: MissionBoardViewModel, claimId: String, user: Me) {
    viewModel.eventFlow.emit(ClaimEvent(claimId, user))
}
