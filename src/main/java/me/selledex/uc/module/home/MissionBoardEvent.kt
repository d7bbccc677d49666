/*
 * Emits the OpenMissionBoard UI event through the view model's _uiEvent.
 */
package me.selledex.uc.module.home

suspend fun emitOpenMissionBoard(viewModel: HomeViewModel) {
    viewModel._uiEvent.emit(HomeUiEvent.OpenMissionBoard)
}
