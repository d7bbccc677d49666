package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.libs.extension.toastInternalError
import me.selledex.uc.module.home.HomeViewModel

suspend fun ChangeAvatarViewModel.ViewModel.set() {
    // With nothing selected this does nothing and never shows loading.
    val avatar = selectedAvatar.value ?: return
    loadingFlow.emit(true)
    avatarRepository.saveAvatarUrl(avatar.avatarUrl).onSuccess {
        // The flag is raised before completedRelay fires.
        HomeViewModel.homeSwitchTopic = true
        loadingFlow.emit(false)
        completedRelay.accept(Unit)
    }.onFailure {
        loadingFlow.emit(false)
        getAppContext().toastInternalError(it)
    }
}
