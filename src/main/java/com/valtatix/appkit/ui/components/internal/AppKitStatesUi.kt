/*
 * Provides the two modal states that are not navigation graphs. Loading defers to
 * LoadingSlots.accountSpinner, and error shows a message above a retry button.
 */
package com.valtatix.appkit.ui.components.internal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.LoadingSlots
import com.valtatix.appkit.ui.components.internal.commons.RetryIcon
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable
fun LoadingModalState() = LoadingSlots.accountSpinner()

/** Shown when the modal could not find out whether a wallet is connected. */
@Composable
fun ErrorModalState(retry: () -> Unit) {
    // The column fills the width and adds 32 dp of padding on every side, with its children
    // centred horizontally.
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Something went wrong", color = AppKitTheme.colors.foreground)
        // The TextButton content row adds no gap between its children, so the two leading spaces
        // in the label are what separate the text from the retry icon. Both are tinted accent100,
        // and a click calls retry directly.
        TextButton(onClick = retry) { RetryIcon(AppKitTheme.colors.accent100); Text("  Try again", color = AppKitTheme.colors.accent100) }
    }
}
