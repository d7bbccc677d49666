/*
 * Draws the all-wallets screen: a search row with a scan-QR slot, then a spinner, an error slot or
 * the wallet grid, chosen from ConnectViewModel's wallet state. A search sends its text to the
 * view model, which reloads from page one. Scrolling near the grid's end asks for the next page,
 * and a reset load scrolls the grid back to the top.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.WalletsLazyGridView
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asCallback
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.inputs.SearchInput
import com.valtatix.appkit.ui.components.internal.commons.inputs.SearchState
import com.valtatix.appkit.ui.routes.connect.ConnectRoutes
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.routes.connect.connect_wallet.connectWallet
import com.valtatix.appkit.ui.theme.AppKitTheme
import com.valtatix.modal.ui.model.LoadingState

/** Every wallet of the explorer, searchable, loaded page by page as the grid scrolls. */
@Composable
fun AllWalletsRoute(navController: NavHostController, viewModel: ConnectViewModel) {
    // collectAsState recomposes the screen whenever the view model publishes new WalletsData.
    val state by viewModel.walletsState.collectAsState()
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // remember builds the SearchState once, so its onSearch lambda keeps the first viewModel
    // passed in.
    val searchState = remember { SearchState(onSearch = { viewModel.search(it) }, onClear = AllWalletsDefaults.onClear) }
    val loadMore = AllWalletsLoadMoreSupplier(viewModel, 0).asAction()
    // True once the last visible item is within six of the total count. Example: with 40 items, a
    // visible item 34 gives 34 >= 34, so true; item 33 gives false. An empty grid has no visible
    // item and stays false.
    val reachedEnd by remember { derivedStateOf { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index?.let { it >= gridState.layoutInfo.totalItemsCount - 6 } ?: false } }
    // Keyed on the list size too, so if a page arrives while the end is still in view, the effect
    // asks again; fetchMoreWallets skips the call while loading or once every wallet is in.
    LaunchedEffect(reachedEnd, state.wallets.size) { if (reachedEnd) loadMore() }
    // REFRESH marks a reset load, such as a new search, so the grid jumps back to its first item.
    LaunchedEffect(state.loadingState) { if (state.loadingState == LoadingState.REFRESH) scrollToTop(scope, gridState) }
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.weight(1f)) { SearchInput(searchState) }
            Box(Modifier.size(40.dp).background(AppKitTheme.colors.grayGlass, RoundedCornerShape(12.dp)), Alignment.Center) { AllWalletsSlots.scanQr() }
        }
        when {
            state.loadingState == LoadingState.REFRESH -> AllWalletsSlots.loading()
            // The error slot replaces only an empty list; when earlier pages are already loaded,
            // the grid stays.
            state.error != null && state.wallets.isEmpty() -> AllWalletsSlots.error()
            else -> WalletsLazyGridView(state.wallets, gridState, { wallet -> connectWallet(viewModel, wallet, navController) },
                footer = if (state.loadingState == LoadingState.APPEND) AllWalletsSlots.pageLoading else AllWalletsSlots.endFooter)
        }
    }
}

/**
 * Calls scrollGridToTop, which launches scrollToItem(0) in the given scope.
 */
fun scrollToTop(scope: kotlinx.coroutines.CoroutineScope, gridState: androidx.compose.foundation.lazy.grid.LazyGridState) = scrollGridToTop(scope, gridState)

/** A grey tile standing for a wallet that is still loading. */
@Composable
fun WalletPlaceholder() = Box(Modifier.size(56.dp).background(AppKitTheme.colors.grayGlass, RoundedCornerShape(12.dp)))

/**
 * Slots are built once, on first use of the object, and every AllWalletsRoute shares them.
 */
object AllWalletsSlots {
    val scanQr = com.valtatix.android.AllWalletsFunction(1).asComposable()
    val loading = com.valtatix.appkit.di.Web3ModalSwitchFunction(1).asComposable()
    // Selector 0 picks the composable branch, which draws the page-loading spinner.
    val pageLoading = AllWalletsPageLoadingOrNamespacesFunction(0).asComposable()
    val endFooter = AllWalletsEndContent().asComposable()
    val error = com.valtatix.appkit.di.KoinSwitchFunction(1).asComposable()
    @Suppress("UNCHECKED_CAST")
    val placeholderItem = AllWalletsPlaceholderContent() as @Composable LazyGridItemScope.(Int) -> Unit
}

object AllWalletsDefaults {
    val onSearch = AllWalletsSearchFunction().asCallback<String>()
    val onSearchSubmit = AllWalletsSearchSubmitFunction(1).asCallback<String>()
    val onWalletClick = AllWalletsWalletClickFunction().asCallback<Wallet>()
    /**
     * This is the clear handler of the SearchState above; it forwards to s, which returns Unit
     * without touching the view model.
     */
    val onClear = AllWalletsClearSupplier().asAction()
    val onScanQr = w().asAction()
    val onRetry = AllWalletsRetrySupplier().asAction()
    val onBack = AllWalletsBackSupplier(1).asAction()
    val onClose = AllWalletsCloseSupplier(0).asAction()
    val onShowAll = com.valtatix.appkit.ui.components.internal.commons.entry.ActionEntryOrAllWalletsSupplier(1).asAction()
    val onAccountEntry = com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntryOrAllWalletsSupplier(1).asAction()
    val onFallback = com.valtatix.appkit.ui.components.internal.commons.entry.ActionEntryFallbackSupplier(1).asAction()
    val onRefresh = AllWalletsRefreshSupplier().asAction()
}
