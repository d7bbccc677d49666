/*
 * Suspends until a ClaimSuccessEvent for the claim and user is emitted on the view model's event
 * flow.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Me
import me.selledex.uc.module.missionBoard.MissionBoardEvent.ClaimSuccessEvent

suspend fun emitClaimSuccess(viewModel: MissionBoardViewModel, claimId: String, user: Me) {
    viewModel.eventFlow.emit(ClaimSuccessEvent(claimId, user))
}
