package com.valtatix.appkit.ui.routes.connect.all_wallets

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls the grid back to its first row, after a new search. */
@JvmName("a")
fun scrollGridToTop(scope: CoroutineScope, gridState: LazyGridState): Any = scope.launch { gridState.scrollToItem(0) }

/** The grid came close to its end: load the next page. */
@JvmName("i")
fun loadMoreWallets(viewModel: ConnectViewModel): Any { viewModel.fetchMoreWallets(); return Unit }

@JvmName("v") fun allWalletsNoAction(): Any = Unit
