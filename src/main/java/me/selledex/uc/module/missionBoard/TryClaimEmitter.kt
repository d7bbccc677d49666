/*
 * Emits a ShowToastEvent carrying this item's id into the view model's event flow.
 */
package me.selledex.uc.module.missionBoard

class TryClaimEmitter(
    private val viewModel: MissionBoardViewModel,
    private val itemId: String,
) {
    suspend fun emit() {
        viewModel.eventFlow.emit(MissionBoardEvent.ShowToastEvent(itemId))
    }
}
