/*
 * Emits a Close UI event with the pair's Boolean and ignores its Unit half.
 */
package me.selledex.uc.module.userProfile

internal suspend fun emitClose(viewModel: UserProfileViewModel.ViewModel, pair: Pair<Unit, Boolean>) {
    viewModel._uiEvent.emit(UserProfileViewModel.UiEvent.Close(pair.second))
}
