/*
 * Saves the prompt to preferences and stops early through insufficientRelay when the loaded user
 * fails isRoobieNotEnough(500). Otherwise it requests a generation with loadingFlow raised around
 * the call, and on success it moves uiState to Generating.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.core.content.edit
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.UiState
import me.selledex.uc.network.exception.HttpErrorException2

suspend fun ChangeAvatarViewModel.ViewModel.generate(prompt: String) {
    // The prompt is stored before the balance check, so it is kept even when generation is
    // refused.
    getAppContext().getPrefs().edit {
        putString("CHANGE_AVATAR_PROMPT", prompt)
    }
    // When getMe returns null, the local check is skipped and the server's error code below is the
    // only guard.
    val me = meRepository.getMe()
    if (me != null && me.isRoobieNotEnough(500)) {
        insufficientRelay.accept(Unit)
        return
    }
    loadingFlow.emit(true)
    avatarRepository.generateAvatarByPrompt(prompt).onSuccess {
        loadingFlow.emit(false)
        uiState.emit(UiState.Generating)
    }.onFailure {
        loadingFlow.emit(false)
        // The server answers 11059 when the balance does not cover the generation
        if (it is HttpErrorException2 && it.errorCode == 11059)
            insufficientRelay.accept(Unit)
        else
            toastInternalError(getAppContext(), it)
    }
}
