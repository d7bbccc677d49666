/*
 * Draws the account screen. AccountRoute collects the view model's account data and balance,
 * remembers a copied flag and a balance holder across recompositions, and lets UiStateBuilder
 * choose between loading slot, error and content. The loaded data is drawn by the function object
 * AccountBodyContent builds from those states. AccountContent lays out the avatar, the tap-to-copy
 * name, the balance, the selected chain's network entry and explorer link, and a disconnect entry
 * that hands the modal's close action to disconnect as its success callback. AccountRouteSlots
 * keeps the screen's fixed slots and actions as typed function values.
 */
package com.valtatix.appkit.ui.routes.account.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.valtatix.appkit.domain.model.AccountData
import com.valtatix.appkit.ui.components.internal.commons.CopyIcon
import com.valtatix.appkit.ui.components.internal.commons.account.AccountImage
import com.valtatix.appkit.ui.components.internal.commons.account.AccountName
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.components.internal.commons.asComposable1
import com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntry
import com.valtatix.appkit.ui.components.internal.commons.entry.ActionEntry
import com.valtatix.appkit.ui.components.internal.commons.entry.EntryColors
import com.valtatix.appkit.ui.components.internal.commons.entry.EntrySlots
import com.valtatix.appkit.ui.components.internal.commons.network.HexagonNetworkImage
import com.valtatix.appkit.ui.model.UiState
import com.valtatix.appkit.ui.model.UiStateBuilder
import com.valtatix.appkit.ui.routes.account.AccountRoutes
import com.valtatix.appkit.ui.routes.account.AccountViewModel
import com.valtatix.appkit.ui.routes.account.LocalAccountSnackBar
import com.valtatix.appkit.ui.routes.account.LocalCloseModal
import com.valtatix.appkit.ui.theme.AppKitTheme

/** The connected account: avatar, name or address (tap to copy), balance, network, disconnect. */
@Composable
fun AccountRoute(navController: NavController, viewModel: AccountViewModel) {
    val uriHandler = LocalUriHandler.current
    val accountData = viewModel.accountData.collectAsState()
    val balance = viewModel.balance.collectAsState()
    // Remembered so the copied hint survives recomposition; it starts false, and once a tap sets
    // it true this file never sets it back.
    val copied = remember { mutableStateOf(false) }
    // A single remembered holder for the body, refreshed from balance on every recomposition so
    // its value follows the latest balance.
    val balanceHolder = remember { mutableStateOf<String?>(null) }
    balanceHolder.value = balance.value
    // Only the loading slot is replaced; errors use UiStateBuilder's default error content.
    UiStateBuilder(accountData, onLoading = AccountRouteSlots.loading) { data ->
        @Suppress("UNCHECKED_CAST")
        (AccountBodyContent(uriHandler, navController, viewModel, copied, balanceHolder) as @Composable (AccountData) -> Unit)(data)
    }
}

@Composable
fun AccountContent(uriHandler: UriHandler, navController: NavController, viewModel: AccountViewModel, copied: MutableState<Boolean>, balance: String?, data: AccountData) {
    val clipboard = LocalClipboardManager.current
    val snackBar = LocalAccountSnackBar.current
    // The snack bar may be absent, hence the safe call below.
    val closeModal = LocalCloseModal.current
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        AccountImage(data.address, data.identity?.avatar)
        // Tapping copies the full address even when a name is shown, raises the copied flag and
        // shows a snack when a snack bar is provided.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.clickable {
            clipboard.setText(AnnotatedString(data.address))
            copied.value = true
            snackBar?.showSuccessSnack("Address copied")
        }) {
            AccountName(data.address, data.identity?.name)
            CopyIcon()
        }
        AccountRouteSlots.copiedHint(copied.value)
        // A null balance shows no text.
        balance?.let { Text(it, color = AppKitTheme.colors.foreground150) }
        // Without a selected chain, both the network entry and the explorer link are left out.
        viewModel.selectedChain?.let { chain ->
            AccountEntry(onClick = { navController.navigate(AccountRoutes.CHANGE_NETWORK) }, startIcon = { HexagonNetworkImage(chain, size = 24) }, content = { colors -> Text(chain.chainName, color = colors.textColor) })
            // The link is the explorer URL plus /address/ plus the address, e.g. base U and
            // address 0xAB give U/address/0xAB; chains without an explorer URL get no entry.
            chain.blockExplorerUrl?.let { url -> ActionEntry("Block explorer", onClick = { uriHandler.openUri("$url/address/${data.address}") }) }
        }
        // closeModal runs as the success callback, so the modal closes only when disconnect
        // reports success.
        ActionEntry("Disconnect", onClick = { viewModel.disconnect(onSuccess = closeModal) }, icon = EntrySlots.disconnectIcon)
    }
}

/**
 * Each val casts its function object once, when the object is first used.
 */
object AccountRouteSlots {
    val loading = com.valtatix.appkit.ui.components.internal.commons.LoadingOrAccountRouteContent(1).asComposable()
    val copiedHint = AccountCopiedHintContent().asComposable1<Boolean>()
    val entryIcon = AccountEntryIconContent().asComposable1<EntryColors>()
    val noClick = com.valtatix.appkit.ui.components.internal.commons.ListSelectOrAccountRouteContent(1).asAction()
    val noNetworkClick = com.valtatix.appkit.ui.components.internal.commons.ListSelectOrAccountRouteSupplier(1).asAction()
    val noCopy = AccountNoCopySupplier().asAction()
    val noExplorer = AccountNoExplorerSupplier().asAction()
    /**
     * Unlike the vals, this builds a new action for the given view model on every call.
     */
    fun disconnect(viewModel: AccountViewModel) = AccountDisconnectSupplier(viewModel, 0).asAction()
}
