/*
 * Small pieces for account rows. Each takes one flag or colour set and draws its piece only when
 * that flag asks for it, and each returns Unit so it can stand where a value of type Any is
 * expected.
 */
@file:JvmName("ComposableSingletons\$AccountEntryKt")
package com.valtatix.appkit.ui.components.internal.commons.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.InfoIcon
import com.valtatix.appkit.ui.components.internal.commons.Labels
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun accountEntryNetworkIcon(colors: EntryColors): Any { InfoIcon(colors.secondaryColor); return Unit }
@Composable @JvmName("b") fun accountEntryActiveDot(isActive: Boolean): Any {
    // The 8 dp dot is clipped to a circle before the background is drawn, so the fill is round. It
    // uses the success colour while active and foreground275 otherwise.
    Box(Modifier.size(8.dp).clip(CircleShape).background(if (isActive) AppKitTheme.colors.success else AppKitTheme.colors.foreground275)); return Unit
}
/**
 * The label is drawn only when isHidden is false, so passing true leaves the slot empty.
 */
@Composable @JvmName("c") fun accountEntryHiddenLabel(isHidden: Boolean): Any { if (!isHidden) Text("Copy address", color = AppKitTheme.colors.foreground150); return Unit }
@Composable @JvmName("d") fun accountEntryHighlight(isHighlighted: Boolean): Any { if (isHighlighted) Labels.new(); return Unit }
@Composable @JvmName("e") fun accountEntrySelectedCheck(isSelected: Boolean): Any { if (isSelected) Labels.installed(); return Unit }
