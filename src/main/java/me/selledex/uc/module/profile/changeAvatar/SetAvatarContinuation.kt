/*
 * Saves the selected avatar's URL with loadingFlow raised, then signals completedRelay on success
 * or shows a toast on failure.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.libs.extension.toastInternalError

suspend fun ChangeAvatarViewModel.ViewModel.set() {
    // With no selection, this returns without touching loadingFlow.
    val avatar = selectedAvatar.value ?: return
    loadingFlow.emit(true)
    avatarRepository.saveAvatarUrl(avatar.avatarUrl).onSuccess {
        loadingFlow.emit(false)
        completedRelay.accept(Unit)
    }.onFailure {
        loadingFlow.emit(false)
        toastInternalError(getAppContext(), it)
    }
}
