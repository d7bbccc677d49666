/*
 * Stores the chosen paid avatar in selectedAvatar, the same flow selectFree writes.
 */
package me.selledex.uc.module.profile.changeAvatar

import me.selledex.uc.model.ChangeAvatar

suspend fun ChangeAvatarViewModel.ViewModel.selectPaid(avatar: ChangeAvatar.Avatar) {
    selectedAvatar.emit(avatar)
}
