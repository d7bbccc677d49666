/*
 * Holds the fixed slot bodies of the wallet list rows: the all-wallets and scan images, their text
 * labels, an 8dp spacer, the chevron, the QR tag, and two click handlers that only return Unit.
 */
@file:JvmName("ComposableSingletons\$ListSelectKt")
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.R

@Composable @JvmName("a") fun listSelectAllWalletsImage(isEnabled: Boolean): Any {
    // Both image slots read isEnabled and draw at half opacity when it is false, so a disabled row
    // shows alpha 0.5f.
    Image(painterResource(R.drawable.ic_all_wallets), null, Modifier.size(40.dp).alpha(if (isEnabled) 1f else 0.5f)); return Unit
}
/**
 * The label draws the same text whatever the flag is. The Boolean parameter only matches the
 * slot's one-argument shape.
 */
@Composable @JvmName("e") fun listSelectAllWalletsLabel(isEnabled: Boolean): Any { TextLabel("All wallets"); return Unit }
@Composable @JvmName("g") fun listSelectScanImage(isEnabled: Boolean): Any {
    Image(painterResource(R.drawable.ic_scan), null, Modifier.size(40.dp).alpha(if (isEnabled) 1f else 0.5f)); return Unit
}
@Composable @JvmName("j") fun listSelectScanLabel(isEnabled: Boolean): Any { TextLabel("Scan QR code"); return Unit }
@Composable @JvmName("d") fun listSelectCountSpacer(): Any { Spacer(Modifier.width(8.dp)); return Unit }
@Composable @JvmName("h") fun listSelectChevron(): Any { ChevronRightIcon(); return Unit }
@Composable @JvmName("i") fun listSelectQrTag(): Any { Labels.qrCode(); return Unit }
@JvmName("b") fun listSelectNoClick(): Any = Unit
@JvmName("c") fun listSelectNoWalletClick(): Any = Unit
