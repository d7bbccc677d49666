/*
 * Draws a full-width 48 dp tappable row that holds a leading icon and a label, with a 10 dp gap
 * between them. The icon slot and the click action have defaults from EntrySlots and
 * EntryDefaults, so a caller can pass only the text.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.appkit.ui.components.internal.commons.ChevronRightIcon
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.asComposable1
import com.valtatix.appkit.ui.theme.AppKitTheme

/** A row with an action: an icon and a text, no chevron. */
@Composable
fun ActionEntry(text: String, onClick: () -> Unit = EntryDefaults.noAction, icon: @Composable () -> Unit = EntrySlots.actionIcon) {
    // Modifier order matters here. Clip comes before background and clickable, so both the fill
    // and the press feedback follow the 16 dp rounded corners. Padding comes after clickable, so
    // the 12 dp side insets are part of the touch target.
    Row(
        Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(16.dp)).background(AppKitTheme.colors.grayGlass).clickable(onClick = onClick).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Spacer(Modifier.width(10.dp))
        Text(text, color = AppKitTheme.colors.foreground, fontSize = 14.sp)
    }
}

