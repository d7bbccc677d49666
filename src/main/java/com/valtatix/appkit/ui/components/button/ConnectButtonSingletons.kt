/*
 * Holds fixed connect-button content for each size and state, plus click actions that do nothing,
 * under single-letter JVM names that Java callbacks reach.
 */
@file:JvmName("ComposableSingletons\$ConnectButtonKt")
package com.valtatix.appkit.ui.components.button

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.WalletIcon

@Composable @JvmName("a") fun connectButtonWalletIcon(): Any { WalletIcon(); return Unit }
@Composable @JvmName("b") fun connectButtonNormal(): Any { ConnectButton(ConnectButtonSize.NORMAL); return Unit }
@Composable @JvmName("f") fun connectButtonSmall(): Any { ConnectButton(ConnectButtonSize.SMALL); return Unit }
/**
 * Only isLoading is set here, so size stays NORMAL. Because ConnectButton draws LoadingButton
 * whenever it is loading, this renders the same as g below.
 */
@Composable @JvmName("l") fun connectButtonLoading(): Any { ConnectButton(isLoading = true); return Unit }
@Composable @JvmName("g") fun connectButtonDisabled(): Any { ConnectButton(ConnectButtonSize.SMALL, isLoading = true); return Unit }
@JvmName("d") fun connectButtonNoCompactClick(): Any = Unit
@JvmName("k") fun connectButtonNoSmallClick(): Any = Unit
@JvmName("e") fun connectButtonNoLoadingClick(): Any = Unit
