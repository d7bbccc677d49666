@file:JvmName("ComposableSingletons\$WalletConnectQRCodeKt")
package com.valtatix.modal.ui.components.qr

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valtatix.modal.ui.components.logo.WalletConnectLogoFunction

/** Nothing is drawn over a finished code: its logo is part of the drawable. */
@Composable @JvmName("a") fun qrOverlay(scope: BoxScope): Any = Unit

/** The logo alone, centered in the frame of a code that is not ready yet. */
@Composable @JvmName("b") fun qrPlaceholderLogo(scope: BoxScope): Any {
    @Suppress("UNCHECKED_CAST")
    (WalletConnectLogoFunction() as @Composable BoxScope.() -> Unit)(scope)
    return Unit
}
