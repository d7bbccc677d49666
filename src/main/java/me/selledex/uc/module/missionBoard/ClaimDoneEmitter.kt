/*
 * Suspends until a DismissEvent is emitted into the view model's event flow.
 */
package me.selledex.uc.module.missionBoard

class ClaimDoneEmitter(
    private val viewModel: MissionBoardViewModel,
) {
    suspend fun emit() {
        viewModel.eventFlow.emit(MissionBoardEvent.DismissEvent)
    }
}
