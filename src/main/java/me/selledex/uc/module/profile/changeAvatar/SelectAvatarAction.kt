/*
 * Handles an avatar tap by launching selectAvatar in the view model's viewModelScope. The call
 * outlives the tapped cell and is cancelled when the view model is cleared.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.lifecycle.viewModelScope
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.ChangeAvatarState
import kotlinx.coroutines.launch
import me.selledex.uc.model.ChangeAvatar

class SelectAvatarAction(
    private val viewModel: ChangeAvatarState,
    private val avatar: ChangeAvatar.Avatar
): () -> Unit {
    override fun invoke() {
        val vm = viewModel.avatarViewModel()
        vm.viewModelScope.launch { vm.selectAvatar(avatar) }
    }
}
