/*
 * Produces the cell renderer for the avatar picker grid, where each cell is a square stack of
 * layers drawn in order. The layers are a circular backdrop, the cropped remote image, a dark
 * overlay with a check mark when selected, and a circular border on top. Each cell looks up its
 * avatar by index in the given list. It is selected when it matches the pending choice, or the
 * user's current URL when there is no pending choice. Clicks go through a remembered
 * AvatarClickAction, so the same callback object is reused while onClick and avatar stay the same.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import me.selledex.uc.R
import me.selledex.uc.model.ChangeAvatar

/**
 * The index must be within avatars; for example, with selectedAvatar null and userAvatarUrl equal
 * to this avatar's URL, the cell is marked selected.
 */
internal fun changeAvatarGridItem(
    avatars: List<ChangeAvatar.Avatar>,
    selectedAvatar: String?,
    userAvatarUrl: String,
    unselectedAvatarBrush: Brush,
    onClick: (ChangeAvatar.Avatar) -> Unit,
    selectedAvatarBrush: Brush,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val avatar = avatars[index]
    // A pending selection wins over the avatar the user currently has.
    val isSelected = selectedAvatar?.let { it == avatar.avatarUrl } ?: (userAvatarUrl == avatar.avatarUrl)

    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .aspectRatio(1f)
    ) {
        // This layer sits under the image, so the brush shows wherever the image leaves pixels
        // uncovered.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(brush = unselectedAvatarBrush)
        )

        AsyncImage(
            model = avatar.avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .clickable(onClick = remember(onClick, avatar) { AvatarClickAction(onClick, avatar) }),
            contentScale = ContentScale.Crop,
        )

        // This is drawn after the image, so the 60 percent black tint and the centred check sit
        // over it.
        if (isSelected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.6f), RectangleShape)
            )
            Image(
                painter = painterResource(R.drawable.ic_change_avatar_checked),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // As the last layer, the 5 dp ring is never covered; the rotation turns the ring together
        // with its brush.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 5.dp,
                    brush = selectedAvatarBrush,
                    shape = CircleShape
                )
                .rotate(-32.98f)
        )
    }
}
