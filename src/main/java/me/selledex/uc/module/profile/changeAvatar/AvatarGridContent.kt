/*
 * Fills the avatar picker's lazy grid from the screen's collected states. Each call reads the
 * avatar list once and gives that same snapshot to the key, content-type and cell providers, so
 * the item count, the keys and the cells all agree. Each key is the avatar's URL as a string.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.ChangeAvatarState
import me.selledex.uc.model.ChangeAvatar

class AvatarGridContent(
    private val avatars: State<List<ChangeAvatar.Avatar>>,
    private val viewModel: ChangeAvatarState,
    private val selectedAvatar: State<ChangeAvatar.Avatar?>,
    private val selectedUrl: State<String?>
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {

        val listState = avatars.value
        val itemCount = listState.size
        // Lazy grids reject repeated keys, so two avatars with the same URL would break the grid.
        val key = AvatarKeyProvider(
            { avatar -> avatar.avatarUrl.toString() },
            listState
        )
        val contentType = AvatarContentTypeProvider(
            listState
        )
        val itemContent = AvatarItemContent(
            listState,
            viewModel,
            selectedAvatar,
            selectedUrl
        )

        lazyGridScope.items(
            count = itemCount,
            key = key,
            contentType = contentType
        ) { index -> itemContent(index) }

    }
}
