/*
 * Composable bodies behind the WalletConnect row's slots: a click result of Unit, the QR-code tag,
 * and the WalletConnect label, which draws the same whether the row is enabled or not.
 */
@file:JvmName("ComposableSingletons\$WalletConnectListSelectKt")
package com.valtatix.appkit.ui.components.internal.walletconnect

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.Labels
import com.valtatix.appkit.ui.components.internal.commons.TextLabel

@JvmName("a") fun walletConnectNoClick(): Any = Unit
@Composable @JvmName("c") fun walletConnectTag(): Any { Labels.qrCode(); return Unit }
@Composable @JvmName("e") fun walletConnectLabel(isEnabled: Boolean): Any { TextLabel("WalletConnect"); return Unit }
