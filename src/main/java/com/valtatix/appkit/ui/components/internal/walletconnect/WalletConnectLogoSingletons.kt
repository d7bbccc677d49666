/*
 * Draws the WalletConnect logo as a 24 dp image with no content description, so it is treated as
 * decorative; WalletConnectLogoContent reaches it as b.
 */
@file:JvmName("ComposableSingletons\$WalletConnectLogoKt")
package com.valtatix.appkit.ui.components.internal.walletconnect

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.R

@Composable @JvmName("b") fun walletConnectLogo(): Any { Image(painterResource(R.drawable.ic_wallet_connect_logo), null, Modifier.size(24.dp)); return Unit }
