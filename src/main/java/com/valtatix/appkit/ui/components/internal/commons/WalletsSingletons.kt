/*
 * Three slot bodies for the wallet grid: a centered "No wallet found" message with 40dp above and
 * below it, a footer with a centered spinner padded 16dp, and a footer that is only a spacer.
 */
@file:JvmName("ComposableSingletons\$WalletsKt")
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("b") fun walletsNone(): Any {
    Box(Modifier.fillMaxWidth().padding(vertical = 40.dp), Alignment.Center) { Text("No wallet found", color = AppKitTheme.colors.foreground150) }; return Unit
}
@Composable @JvmName("d") fun walletsLoadingFooter(): Any { Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { LoadingSpinner() }; return Unit }
/**
 * This footer draws nothing, but it still leaves 16dp of space below the grid's last row.
 */
@Composable @JvmName("e") fun walletsEmptyFooter(): Any { Spacer(Modifier.height(16.dp)); return Unit }
