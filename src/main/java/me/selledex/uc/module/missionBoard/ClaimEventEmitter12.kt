/*
 * Emits ShowAdEvent on the view model's event flow when called from a coroutine.
 */
package me.selledex.uc.module.missionBoard

class ClaimEventEmitter12(private val viewModel: MissionBoardViewModel) {

    suspend fun emit() {
        viewModel.eventFlow.emit(MissionBoardEvent.ShowAdEvent)
    }
}
