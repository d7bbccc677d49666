package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.UiState

/**
 * Loads the paid avatars and drives uiState. The avatar list is published only when there are
 * avatars to show.
 */
suspend fun ChangeAvatarViewModel.ViewModel.fetchPaid() {
    uiState.emit(UiState.Loading)
    avatarRepository.getPaidAvatar().onSuccess {
        val avatars = it.avatars
        // This check comes before the empty check, so a result that is still generating shows
        // Generating even with no avatars.
        if (it.isGenerating) {
            uiState.emit(UiState.Generating)
            return
        }
        if (avatars.isEmpty()) {
            uiState.emit(UiState.Idle)
            return
        }
        uiState.emit(UiState.Success)
        avatarsFlow.emit(avatars)
    }.onFailure {
        // A failed fetch falls back to Idle and also shows a toast.
        uiState.emit(UiState.Idle)
        toastInternalError(getAppContext(), it)
    }
}
