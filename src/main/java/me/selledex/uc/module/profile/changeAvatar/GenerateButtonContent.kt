/*
 * Lays out the generate button's row: the generate label on the left, then a spacer that pushes a
 * diamond icon and a number to the right edge. ChangeAvatarSingletons calls it from RowScope
 * content, yet it builds its own full-width Row inside.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.selledex.uc.R

/**
 * 生成按钮
 */
@Composable
fun GenerateButtonContent() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.profile_edit_avatar_tab_ai_generate),
            fontSize = 16.sp, // 文字区域字号大小为 16
            fontWeight = FontWeight.Medium
        )
        // A weight-1 spacer takes all the leftover width, so the icon and the number stay at the
        // right whatever the label's length.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_diamond),
            contentDescription = null,
            modifier = Modifier.height(24.dp) // 图标高度为 24.dp，宽度自适应
        )
        // The number is a literal string, not taken from a resource or from state.
        Text(
            text = "500",
            modifier = Modifier.padding(start = 4.dp), // 文字左侧留 4.dp 间距
            fontSize = 18.sp, // 字号 18
            fontWeight = FontWeight.Bold
        )
    }
}
