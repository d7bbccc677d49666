/*
 * Holds a composable body that draws the logo drawable at 64 dp, centered in the BoxScope it
 * receives, and returns Unit typed as Any.
 */
@file:JvmName("ComposableSingletons\$WalletConnectLogoKt")
package com.valtatix.modal.ui.components.logo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valtatix.modalcore.R

@Composable @JvmName("a") fun walletConnectLogoCentered(scope: BoxScope): Any {
    // align needs the BoxScope receiver, hence the with block.
    with(scope) { Image(painterResource(R.drawable.ic_wallet_connect_logo), null, Modifier.size(64.dp).align(Alignment.Center)) }
    return Unit
}
