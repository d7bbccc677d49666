/*
 * Lays out the regenerate button's row, reached through
 * ChangeAvatarSingletons.regenerateButtonContent. On the left are a regenerate icon and a label
 * 8.dp after it; a weighted spacer follows, then the diamond icon and a literal number. It mirrors
 * the generate row apart from the leading icon, so the right-hand parts of both rows line up.
 */
package me.selledex.uc.module.profile.changeAvatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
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
 * 重新生成按钮的内容
 */
@Composable
fun MessageDao() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike Image, Icon tints its drawable with the current content color.
        Icon(
            painter = painterResource(R.drawable.ic_regenerate),
            contentDescription = null,
            modifier = Modifier.height(20.dp) // 图标高度为 20.dp
        )
        Text(
            text = stringResource(R.string.profile_edit_avatar_tab_ai_regenerate),
            modifier = Modifier.padding(start = 8.dp), // 文字左侧留 8.dp 间距
            fontSize = 16.sp, // 文字区域字号大小为 16
            fontWeight = FontWeight.Medium
        )
        // The spacer's weight pushes the diamond and the number to the far right.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_diamond),
            contentDescription = null,
            modifier = Modifier.height(24.dp) // 图标高度为 24.dp，宽度自适应
        )
        Text(
            text = "500",
            modifier = Modifier.padding(start = 4.dp), // 文字左侧留 4.dp 间距
            fontSize = 18.sp, // 字号 18
            fontWeight = FontWeight.Bold
        )
    }
}
