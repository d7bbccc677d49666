package com.valtatix.appkit.ui.routes.connect.redirect

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.domain.delegate.AppKitDelegate
import com.valtatix.appkit.ui.components.internal.commons.LoadingBorder
import com.valtatix.appkit.ui.components.internal.commons.TintedIcons
import com.valtatix.appkit.ui.components.internal.commons.WalletImage
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asCallback
import com.valtatix.appkit.ui.components.internal.commons.button.LinkButton
import com.valtatix.appkit.ui.components.internal.commons.entry.StoreEntry
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTabRow
import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarState
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.appkit.ui.theme.AppKitTheme

/** Where the connection in the wallet stands, as seen from here. */
sealed class RedirectState {
    object Loading : RedirectState()
    object Reject : RedirectState()
    object Expired : RedirectState()
    object NotDetected : RedirectState()
}

/** Opens the chosen wallet with the pairing URI and waits for it to answer. */
@Composable
fun RedirectWalletRoute(viewModel: ConnectViewModel, walletId: String?, snackBar: SnackBarState) {
    val wallet = viewModel.getWallet(walletId) ?: return
    val uri by viewModel.uri.collectAsState()
    val uriHandler = LocalUriHandler.current
    val clipboard = LocalClipboardManager.current
    val redirectState: MutableState<RedirectState> = remember { mutableStateOf(RedirectState.Loading) }
    val platformTab = remember { mutableStateOf(if (wallet.hasMobileWallet || !wallet.hasWebApp) PlatformTab.MOBILE else PlatformTab.WEB) }
    val openLink = RedirectWalletCallbackFunction(0, uriHandler, wallet).asCallback<String>()
    fun open() {
        val current = uri ?: return
        val link = if (platformTab.value == PlatformTab.MOBILE) viewModel.links.mobileLink(wallet, current) else viewModel.links.webLink(wallet, current)
        if (link == null) redirectState.value = RedirectState.NotDetected else openLink(link)
    }
    LaunchedEffect(uri, platformTab.value) { open() }
    LaunchedEffect(Unit) {
        AppKitDelegate.wcEventModels.collect { event ->
            when (event) {
                is Modal.Model.RejectedSession -> redirectState.value = RedirectState.Reject
                is Modal.Model.ExpiredProposal -> redirectState.value = RedirectState.Expired
                is Modal.Model.Error -> snackBar.showErrorSnack(event.throwable.message ?: "Connection failed")
                else -> Unit
            }
        }
    }
    val readState = RedirectSwitchFunction(redirectState, 0).asAction()
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (redirectState.value == RedirectState.Loading) LoadingBorder { WalletImage(wallet.imageUrl, Modifier.size(80.dp)) }
        else WalletImage(wallet.imageUrl, Modifier.size(80.dp))
        if (wallet.hasMobileWallet && wallet.hasWebApp) PlatformTabRow(platformTab.value) { tab ->
            platformTab.value = tab
            (RedirectPlatformTabFunction(0).asCallback<PlatformTab>())(tab)
        }
        @Suppress("UNCHECKED_CAST")
        AnimatedContent(targetState = redirectState.value, label = "redirect state", content = RedirectWalletScreenContent(
            wallet, redirectState.value,
            { redirectState.value = RedirectState.Loading; viewModel.connectWalletConnect { }; readState() },
            { uri?.let { clipboard.setText(AnnotatedString(it)); snackBar.showSuccessSnack("Link copied") } ?: Unit },
            { wallet.playStore?.let(uriHandler::openUri) ?: Unit },
        ) as @Composable AnimatedContentScope.(RedirectState) -> Unit)
    }
}

@Composable
fun RedirectStateBody(state: RedirectState, wallet: Wallet, onRetry: () -> Unit = RedirectDefaults.retry, onCopyLink: () -> Unit = RedirectDefaults.copy, onOpenStore: () -> Unit = RedirectDefaults.store) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val (title, body) = when (state) {
            RedirectState.Loading -> "Continue in ${wallet.name}" to "Accept connection request in the wallet"
            RedirectState.Reject -> "Connection declined" to "Connection can be declined if a previous request is still active"
            RedirectState.Expired -> "Connection expired" to "The request took too long; try again"
            RedirectState.NotDetected -> "App not installed" to "${wallet.name} is not on this device"
        }
        Text(title, color = if (state == RedirectState.Loading) AppKitTheme.colors.foreground else AppKitTheme.colors.error)
        Text(body, color = AppKitTheme.colors.foreground150, textAlign = TextAlign.Center)
        if (state != RedirectState.Loading) LinkButton("Try again", onRetry) { TintedIcons.retry(AppKitTheme.colors.accent100)() }
        LinkButton("Copy link", onCopyLink) { TintedIcons.copy(AppKitTheme.colors.accent100)() }
        if (state == RedirectState.NotDetected && wallet.playStore != null) StoreEntry("Get ${wallet.name}", onOpenStore)
    }
}

/** Defaults of the redirect screen's actions, and the button actions it offers. */
object RedirectDefaults {
    val retry = RedirectWalletProvider1().asAction()
    val copy = RedirectWalletProvider2().asAction()
    val store = RedirectWalletProvider3().asAction()
    val openApp = RedirectWalletProvider4().asAction()
    val openWeb = RedirectWalletProvider5().asAction()
    val back = RedirectWalletProvider6().asAction()
    val fallback = RedirectWalletServiceFunction(0).asAction()
    val walletAction = com.valtatix.appkit.ui.components.internal.commons.network.ChainNetworkRedirectSupplier(1).asAction()
    val noRetry = com.valtatix.appkit.ui.components.button.NoSmallClickOrRedirectRetrySupplier(1).asAction()
    val noStore = com.valtatix.appkit.ui.components.button.NoNetworkClickOrRedirectStoreSupplier(1).asAction()
    val noOpenApp = com.valtatix.appkit.ui.components.button.NoAccountClickOrRedirectOpenAppSupplier(1).asAction()
    val noBack = com.valtatix.appkit.ui.components.button.NoBalanceClickOrRedirectBackSupplier(1).asAction()
    val noClose = com.valtatix.appkit.ui.components.button.NoCompactClickOrRedirectCloseSupplier(1).asAction()
}
