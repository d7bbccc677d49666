@file:JvmName("ComposableSingletons\$GetAWalletRouteKt")
package com.valtatix.appkit.ui.routes.connect.get_wallet

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.Labels
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun getAWalletHeader(): Any { Text("Choose a wallet to install", color = AppKitTheme.colors.foreground150); return Unit }
@Composable fun walletVisibilityContent(isEnabled: Boolean): Any { Labels.get(); return Unit }
@Composable fun walletVisibilitySecondaryContent(isEnabled: Boolean): Any { Labels.installed(); return Unit }
