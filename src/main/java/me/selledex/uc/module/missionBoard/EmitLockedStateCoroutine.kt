/*
 * Emits a LoadingStateEvent carrying false on the view model's event flow.
 */
package me.selledex.uc.module.missionBoard

class EmitLockedStateCoroutine(
    private val viewModel: MissionBoardViewModel.ViewModel
) {
    suspend fun run() {
        viewModel.eventFlow.emit(MissionBoardEvent.LoadingStateEvent(false))
    }
}
