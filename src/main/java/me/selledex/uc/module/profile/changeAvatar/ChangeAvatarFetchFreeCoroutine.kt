package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.libs.extension.toastInternalError

// Publishes the free avatars, or reports the failure to the user.
internal suspend fun ChangeAvatarViewModel.ViewModel.fetchFreeAvatars() {
    // On failure nothing is emitted; the error is only shown as a toast.
    avatarRepository.getFreeAvatar()
        .onSuccess { freeAvatars.emit(it.avatars) }
        .onFailure { toastInternalError(context, it) }
}
