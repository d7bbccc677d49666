/*
 * Emits ShownEvent into the view model's eventFlow; call it from a coroutine.
 */
package me.selledex.uc.module.home

class HomeStateEmitter(private val viewModel: HomeViewModel) {

    suspend fun emit() {
        viewModel.eventFlow.emit(HomeUiEvent.ShownEvent)
    }
}
