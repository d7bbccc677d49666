/*
 * Stores the chosen free avatar in selectedAvatar, which set reads later.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.model.ChangeAvatar

suspend fun ChangeAvatarViewModel.ViewModel.selectFree(avatar: ChangeAvatar.Avatar) {
    selectedAvatar.emit(avatar)
}
