/*
 * Draws one circular avatar cell of the picker grid and sends taps to the view model. The cell
 * counts as selected when its URL matches the pending pick, or the current avatar URL when nothing
 * is picked. Only a selected cell gets the dark layer and the mint ring.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import me.selledex.uc.module.profile.changeAvatar.ChangeAvatarViewModel.ChangeAvatarState
import coil.compose.AsyncImage
import me.selledex.uc.R
import me.selledex.uc.model.ChangeAvatar

/**
 * 替换头像卡片
 * 每项宽度占满，宽高比 1:1
 * 头像裁剪为圆形（通过 clip 实现）
 * 选中效果是在图片上叠一层半透明遮罩和一圈边框
 * 当选项被点击时，选中该头像
 */
class AvatarItemContent(
    private val avatars: List<ChangeAvatar.Avatar>,
    private val viewModel: ChangeAvatarState,
    private val selectedAvatar: State<ChangeAvatar.Avatar?>,
    private val selectedUrl: State<String?>
) {
    @Composable
    operator fun invoke(index: Int) {
        val avatar = avatars[index]
        // A pending pick wins over the current avatar. With A current and B picked, only B is
        // highlighted; with no pick, A is.
        val selected = if (selectedAvatar.value != null) {
            selectedAvatar.value?.avatarUrl == avatar.avatarUrl
        } else {
            selectedUrl.value == avatar.avatarUrl
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(CircleShape)
                .clickable { SelectAvatarAction(viewModel, avatar)() }
        ) {
            AsyncImage(
                model = avatar.avatarUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // Both overlays use matchParentSize, so they cover the image without changing the
            // cell's measured size, and the parent clip keeps the dark layer round.
            if (selected) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.Black.copy(alpha = 0.6f))
                )
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .border(
                            4.6.dp,
                            colorResource(R.color.mint_green),
                            CircleShape
                        )
                )
            }
        }
    }
}
