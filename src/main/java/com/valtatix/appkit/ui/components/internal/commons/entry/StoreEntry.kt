/*
 * Draws a 56 dp row for a store link: a label that takes all free width and a trailing piece
 * supplied by StoreEntryIconComposable. StoreIcon is a compact "Get" text with its own click
 * target and 8 dp padding inside it. The other top-level functions take untyped Function0 values,
 * convert or call them, and return Unit, so they fit where a callback returning Any is expected.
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

/** A row that opens the wallet's store page. */
@Composable
fun StoreEntry(text: String, onClick: () -> Unit, isEnabled: Boolean = true) {
    Row(
        Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(16.dp)).background(AppKitTheme.colors.grayGlass)
            .clickable(enabled = isEnabled, onClick = StoreEntryOrServiceSupplier(onClick, 0).asAction()).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take whatever width the trailing piece leaves, which pushes
        // that piece to the end. When the row is disabled, only the label colour changes, to
        // foreground275.
        Text(text, color = if (isEnabled) AppKitTheme.colors.foreground else AppKitTheme.colors.foreground275, modifier = Modifier.weight(1f))
        StoreEntryIconComposable(0, onClick).asComposable()()
    }
}

@Composable
fun StoreIcon(onClick: () -> Unit) = Text("Get", color = AppKitTheme.colors.accent100, modifier = Modifier.clickable(onClick = onClick).padding(8.dp))

@Composable @JvmName("a") fun storeIconAgain(onClick: Function0<*>, changed: Int): Any { StoreIcon(onClick.asAction()); return Unit }
/**
 * Calls the given action once and returns Unit.
 */
@JvmName("c") fun storeClick(onClick: Function0<*>): Any { onClick.invoke(); return Unit }
@Composable @JvmName("h") fun storeEntryAgain(text: String, onClick: Function0<*>, isEnabled: Boolean, changed: Int, defaults: Int): Any { StoreEntry(text, onClick.asAction(), isEnabled); return Unit }
@JvmName("i") fun storeNoClick(): Any = Unit

