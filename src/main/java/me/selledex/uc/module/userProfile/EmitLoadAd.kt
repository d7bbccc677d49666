/*
 * Sends the single LoadAd event through the view model's _uiEvent stream.
 */
package me.selledex.uc.module.userProfile

internal suspend fun emitLoadAd(viewModel: UserProfileViewModel.ViewModel) {
    viewModel._uiEvent.emit(UserProfileViewModel.UiEvent.LoadAd)
}
