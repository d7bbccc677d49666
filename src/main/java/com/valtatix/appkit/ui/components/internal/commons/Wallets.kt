/*
 * Lays out all wallets as an adaptive grid of tappable tiles, each showing an image, a name and,
 * when it applies, an Installed tag. Items are keyed through WalletsGOrCallsContent, cast to the
 * same (index, wallet) shape that walletKey has. A full-width footer follows the last tile, and a
 * no-wallets message is added when the list is empty. WalletsSlots holds that message and the
 * footer slots, each built once.
 */
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.theme.AppKitTheme

/** The grid of all wallets; footer shows below the last row (loading, or nothing more). */
@Composable
fun WalletsLazyGridView(
    wallets: List<Wallet>,
    state: LazyGridState = rememberLazyGridState(),
    onWalletItemClick: (Wallet) -> Unit,
    footer: @Composable () -> Unit = WalletsSlots.emptyFooter,
) {
    // The key object is cast to the (Int, Wallet) -> Any shape that itemsIndexed requires. Keys
    // must be unique within the grid, because lazy layouts reject duplicates.
    @Suppress("UNCHECKED_CAST")
    val key = WalletsGOrCallsContent(0) as (Int, Wallet) -> Any
    // Adaptive(76.dp) fits as many columns of at least 76dp as the width allows, so 360dp gives 4
    // columns. SpaceAround spreads the leftover width around them.
    LazyVerticalGrid(columns = GridCells.Adaptive(76.dp), state = state, horizontalArrangement = Arrangement.SpaceAround) {
        itemsIndexed(wallets, key = key) { _, wallet -> WalletGridItem(wallet) { onWalletItemClick(wallet) } }
        // maxLineSpan makes the footer take a whole row, so it sits below the last tile whatever
        // the column count.
        item(span = { androidx.compose.foundation.lazy.grid.GridItemSpan(maxLineSpan) }) { footer() }
    }
    // The message is emitted after the grid and outside it, so where it appears depends on the
    // caller's layout.
    if (wallets.isEmpty()) WalletsSlots.noWallets()
}

@Composable
fun WalletGridItem(wallet: Wallet, onClick: () -> Unit) {
    // The fixed 76dp width matches the grid's minimum cell width. Clickable comes before padding,
    // so the 8dp margins are part of the tap area.
    Column(Modifier.width(76.dp).clickable(onClick = onClick).padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        WalletImage(wallet.imageUrl, Modifier.size(56.dp))
        // Long names are cut to one centered line with an ellipsis, so every tile keeps the same
        // height.
        Text(wallet.name, color = AppKitTheme.colors.foreground, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.Center)
        if (wallet.isWalletInstalled) Labels.installed()
    }
}

/** Stable list key of a wallet: its id. */
@JvmName("g")
fun walletKey(index: Int, wallet: Wallet): Any = wallet.id

/**
 * These slot values are built once at first use and shared. emptyFooter is the grid's default
 * footer.
 */
object WalletsSlots {
    val noWallets = WalletsBContent().asComposable()
    val loadingFooter = WalletsDContent().asComposable()
    val emptyFooter = WalletsEContent().asComposable()
}
