/*
 * Holds the all-wallets screen's small composables and handlers under short JVM names, which the
 * supplier and content classes call. The composables draw the scan icon, a placeholder tile, an
 * error message, a page-loading spinner and an empty end footer. Each plain function returns Unit
 * and changes nothing, so these work as inert defaults.
 */
@file:JvmName("ComposableSingletons\$AllWalletsRouteKt")
package com.valtatix.appkit.ui.routes.connect.all_wallets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.LoadingSpinner
import com.valtatix.appkit.ui.components.internal.commons.ScanQRIcon
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun allWalletsScanQr(): Any { ScanQRIcon(); return Unit }
/**
 * Draws the same tile for every index.
 */
@Composable @JvmName("e") fun allWalletsPlaceholder(scope: LazyGridItemScope, index: Int): Any { WalletPlaceholder(); return Unit }
@Composable @JvmName("h") fun allWalletsError(): Any {
    Box(Modifier.fillMaxWidth().padding(40.dp), Alignment.Center) { Text("The wallet list could not be loaded", color = AppKitTheme.colors.foreground150) }; return Unit
}
/**
 * Shown as the grid footer while the next page loads, through
 * AllWalletsPageLoadingOrNamespacesFunction selector 0.
 */
@Composable @JvmName("r") fun allWalletsPageLoading(): Any { Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) { LoadingSpinner() }; return Unit }
/**
 * Footer used when no page is loading; it draws nothing.
 */
@Composable @JvmName("x") fun allWalletsEnd(): Any = Unit
@JvmName("d") fun allWalletsSearch(text: String): Any = Unit
@JvmName("l") fun allWalletsSearchChange(text: String): Any = Unit
@JvmName("o") fun allWalletsSearchSubmit(text: String): Any = Unit
@JvmName("v") fun allWalletsWalletClick(wallet: Wallet): Any = Unit
@JvmName("g") fun allWalletsNoClear(): Any = Unit
/**
 * p, q, s and t back AllWalletsRetrySupplier, AllWalletsBackSupplier, AllWalletsClearSupplier and
 * AllWalletsCloseSupplier.
 */
@JvmName("p") fun allWalletsNoRetry(): Any = Unit
@JvmName("q") fun allWalletsNoBack(): Any = Unit
@JvmName("s") fun allWalletsNoClearSearch(): Any = Unit
@JvmName("t") fun allWalletsNoClose(): Any = Unit
@JvmName("u") fun allWalletsNoShowAll(): Any = Unit
@JvmName("w") fun allWalletsNoAccountEntry(): Any = Unit
@JvmName("z") fun allWalletsNoFallback(): Any = Unit
