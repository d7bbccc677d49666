package com.valtatix.appkit.ui.routes.connect.redirect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab

/** Opens a wallet link; if no app can open it, the wallet's store page instead. */
fun handleWalletLink(uriHandler: UriHandler, wallet: Wallet, link: String): Any {
    try {
        uriHandler.openUri(link)
    } catch (e: Exception) {
        wallet.playStore?.let { runCatching { uriHandler.openUri(it) } }
    }
    return Unit
}

fun readRedirectState(state: MutableState<*>): Any = state.value ?: RedirectState.Loading

@Composable
fun redirectStateContent(state: RedirectState, wallet: Wallet, onRetry: Function0<*>, onCopyLink: Function0<*>, onOpenStore: Function0<*>, scope: AnimatedContentScope, target: RedirectState): Any {
    @Suppress("UNCHECKED_CAST")
    RedirectStateBody(target, wallet, onRetry as () -> Unit, onCopyLink as () -> Unit, onOpenStore as () -> Unit)
    return Unit
}

/** A tab choice that needs no more than the tab row's own state. */
fun selectPlatformTab(tab: PlatformTab): Any = Unit
@JvmName("d0") fun selectPlatformTabAgain(tab: PlatformTab): Any = Unit

// Defaults of the redirect screen's actions.
fun redirectDefaultAction(): Any = Unit
fun redirectNoOpAction(): Any = Unit
fun redirectEmptyAction(): Any = Unit
fun redirectIdleAction(): Any = Unit
fun redirectStubAction(): Any = Unit
fun redirectPlaceholderAction(): Any = Unit
fun redirectFallbackAction(): Any = Unit
fun redirectWalletAction(): Any = Unit
@JvmName("K") fun redirectNoRetry(): Any = Unit
@JvmName("X") fun redirectNoCopy(): Any = Unit
@JvmName("Y") fun redirectNoStore(): Any = Unit
@JvmName("b") fun redirectNoOpenApp(): Any = Unit
@JvmName("g0") fun redirectNoOpenWeb(): Any = Unit
@JvmName("i0") fun redirectNoBack(): Any = Unit
@JvmName("t") fun redirectNoClose(): Any = Unit
