/*
 * Shows the avatar picker: a four-column grid, or a loading animation while the list is empty,
 * above a confirm button. The avatar list, the pending pick and the current avatar URL are
 * collected from the view model's flows with lifecycle awareness. Both the grid and the button
 * read these states, and confirming passes control to uiState().confirmAvatar.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.ChangeAvatarState
import me.selledex.uc.R
import me.selledex.uc.ui.component.LoadingAnimation
import me.selledex.uc.ui.component.mintGreenButton

@Composable
fun ChangeAvatarScreen(viewModel: ChangeAvatarState) {
    val avatars = viewModel.uiState().avatars.collectAsStateWithLifecycle()
    val selectedAvatar = viewModel.uiState().selectedAvatar.collectAsStateWithLifecycle()
    val selectedUrl = viewModel.uiState().currentAvatarUrl.collectAsStateWithLifecycle()
    // 选中的头像在列表中且与当前头像不同时才能确认
    val allowConfirm =
        avatars.value.any { it.avatarUrl == selectedAvatar.value?.avatarUrl } &&
                selectedUrl.value != selectedAvatar.value?.avatarUrl

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // An empty list counts as not yet loaded. The confirm button is drawn below in both cases.
        if (avatars.value.isNotEmpty()) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(40.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(avatars, selectedAvatar, selectedUrl, viewModel) {
                    // The remember keys are the State holders, not their values. The same content
                    // object therefore survives list changes and reads fresh values each time the
                    // grid invokes it.
                    AvatarGridContent(
                        avatars = avatars,
                        viewModel = viewModel,
                        selectedAvatar = selectedAvatar,
                        selectedUrl = selectedUrl
                    )
                }
            )
        } else LoadingAnimation(Modifier)
        mintGreenButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .padding(bottom = 12.dp),
            label = stringResource(R.string.profile_edit_avatar_tab_basic_confirm),
            enabled = allowConfirm
        ) {
            // The same state holder is passed back in as the argument.
            viewModel.uiState().confirmAvatar(viewModel)
        }
    }
}
