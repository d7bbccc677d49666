/*
 * Fills a lazy grid from a fixed avatar list and plain selection values rather than State holders.
 * Keys come from an AvatarChangeRelay instance, and all cells share one content type.
 * ChangeAvatarGridItem draws each cell, receiving the selected and fallback URLs, both brushes and
 * the click callback exactly as given.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.graphics.c2
import me.selledex.uc.model.ChangeAvatar

class AvatarGridWithHeader(
    private val avatars: List<ChangeAvatar.Avatar>,
    private val selectedUrl: String?,
    private val fallbackUrl: String?,
    private val borderBrush: c2,
    private val onClick: (ChangeAvatar.Avatar) -> Unit,
    private val selectedBrush: c2?
) : (LazyGridScope) -> Unit{
    override fun invoke(lazyGridScope: LazyGridScope) {
        val keyOf = AvatarChangeRelay()
        val itemCount = avatars.size
        val key = AvatarKeyProvider(
            keyOf,
            avatars
        )
        val contentType = AvatarContentTypeProvider(avatars)
        val itemContent = ChangeAvatarGridItem(
            avatars,
            selectedUrl,
            fallbackUrl,
            borderBrush,
            onClick,
            selectedBrush
        )

        lazyGridScope.items(
            count = itemCount,
            key = key,
            contentType = contentType
        ) { index -> itemContent(index) }
    }
}
