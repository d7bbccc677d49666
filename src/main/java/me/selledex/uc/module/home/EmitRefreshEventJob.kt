/*
 * Emits StoppedEvent on the view model's event flow.
 */
package me.selledex.uc.module.home

class EmitRefreshEventJob(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(HomeUiEvent.StoppedEvent)
    }
}
