/*
 * Shows a mood chooser with a localized title and subtitle, a two-column grid holding one cell per
 * MoodKey entry, and Clear and Skip buttons. MoodPicker keeps no selection state of its own. The
 * caller passes the current choice in `selected`, receives taps through onSelect, onClear and
 * onDismiss, and recomposes it with the new value. Each grid cell is drawn by MoodCell, which
 * marks the selected mood by enlarging its emoji and coloring and bolding its label.
 */
package me.selledex.uc.module.mood

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import me.selledex.uc.model.MoodKey
import java.util.Locale

@Composable
fun MoodPicker(
    selected: MoodKey?,
    onSelect: (MoodKey) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
) {
    val configuration = LocalConfiguration.current
        // Only the first locale in the user's preference list decides the language of the text.
        val locale = configuration.locales.get(0)
    val isZh = locale.language.equals("zh", ignoreCase = true)
    // 台湾、香港、澳门使用繁体中文文案
    val isZhTw = isZh && locale.country.uppercase(Locale.ROOT) in setOf("TW", "HK", "MO")
    // The language checks ignore case, while the country code is upper-cased with Locale.ROOT so
    // the comparison does not depend on the device locale's casing rules.
    val isJa = locale.language.equals("ja", ignoreCase = true)

    // Each label is picked the same way: isZhTw is tested first, then isJa, and every other locale
    // gets the English text.
    val title = when {
        isZhTw -> "今天的心情"
        isJa -> "今日の気分"
        else -> "Today's mood"
    }
    val subtitle = when {
        isZhTw -> "讓朋友知道你現在的狀態，24 小時後自動消失"
        isJa -> "あなたの今の気分を友達に伝えよう。24 時間で消えます"
        else -> "Let friends see how you're feeling — disappears in 24 hours"
    }
    val clearLabel = when {
        isZhTw -> "清除"
        isJa -> "クリア"
        else -> "Clear"
    }
    val dismissLabel = when {
        isZhTw -> "略過"
        isJa -> "スキップ"
        else -> "Skip"
    }

    // Every enum constant becomes one grid cell, in declaration order.
    val entries = MoodKey.entries

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1A1A1A), RectangleShape)
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .testTag("mood_picker_root"),
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(modifier = Modifier.height(12.dp).fillMaxWidth())

        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())

        // 2 列固定网格，固定高度
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The grid is fixed at 280 dp. Three rows of 88 dp cells with two 8 dp gaps take
            // exactly 280 dp, so any entries beyond six scroll inside the grid. Grid keys must be
            // unique, so each serverValue has to differ between entries, or the lazy grid fails on
            // the duplicate key.
            items(
                entries,
                key = { entry -> entry.serverValue },
            ) { key ->
                val isSelected = key == selected
                // The remembered lambda keeps the same instance across recompositions, so MoodCell
                // can skip when nothing changed. It is rebuilt only when onSelect or the key
                // changes.
                val onClick = remember(onSelect, key) { { onSelect(key) } }
                MoodCell(
                    key = key,
                    isSelected = isSelected,
                    onClick = onClick,
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp).fillMaxWidth())

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Clear and Skip only forward to the caller's callbacks; this composable changes
            // nothing itself.
            TextButton(onClick = onClear) { Text(clearLabel, style = TextStyle(color = Color.White.copy(alpha = 0.7f), fontSize = 15.sp)) }
            TextButton(onClick = onDismiss) { Text(dismissLabel, style = TextStyle(color = Color.White.copy(alpha = 0.7f), fontSize = 15.sp)) }
        }
    }
}

/**
 * MoodCell draws one tappable mood with its emoji above the label from localizedLabel(). It
 * receives only a flag saying whether it is selected and reports taps through onClick.
 */
@Composable
fun MoodCell(
    key: MoodKey,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The selected label takes the theme's primary color and all other labels stay white.
    val labelColor = if (isSelected) MaterialTheme.colors.primary
    else Color.White

    val serverValue = key.serverValue
    val emoji = key.emoji
    val localizedLabel = key.localizedLabel()

    // Clipping comes before clickable so the press ripple follows the rounded corners. Padding
    // comes after it, so the touch area covers the padded space too. The test tag includes
    // serverValue, which lets tests find each mood cell.
    Column(
        modifier = Modifier
            .height(88.dp)
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(vertical = 12.dp)
            .testTag("mood_cell_$serverValue"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // 选中时放大表情
        Text(
            text = emoji,
            modifier = Modifier.scale(if (isSelected) 1.1f else 1.0f),
            style = TextStyle(
                fontSize = 44.sp,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = localizedLabel,
            style = TextStyle(
                color = labelColor,
                fontSize = 13.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
