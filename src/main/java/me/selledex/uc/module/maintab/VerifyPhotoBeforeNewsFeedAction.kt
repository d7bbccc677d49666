package me.selledex.uc.module.maintab

import me.selledex.uc.libs.utils.RemoteConfigCache

// Checks photo verification before opening the news feed editor.
class VerifyPhotoBeforeNewsFeedAction(private val viewModel: MainViewModel.ViewModel) {
    /**
     * Emits exactly one event. The verification dialog is shown only when the user is unverified
     * and isAuthMeOn is true, so verified users, or a false flag, go straight to the editor.
     */
    suspend operator fun invoke() {
        val verified = viewModel.photoVerificationManager.getIsPhotoVerified()
        if (!verified && RemoteConfigCache.isAuthMeOn) {
            viewModel._uiEvent.emit(MainViewModel.UiEvent.ShowPhotoVerifiedDialog)
        } else {
            viewModel._uiEvent.emit(MainViewModel.UiEvent.ShowNewsFeedEditor)
        }
    }
}
