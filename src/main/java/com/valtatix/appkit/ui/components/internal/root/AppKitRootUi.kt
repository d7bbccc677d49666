/*
 * Derives the modal's title and back availability from the navigation back stack, and draws the
 * frame around the current screen. AppKitRootState turns each back-stack emission into two hot
 * StateFlows that run in the caller's coroutine scope. AppKitRoot collects the title and passes
 * the state to the composables it stacks in a column on the modal surface. AppKitRootBody pads the
 * screen content and layers the snackbar host over it.
 */
package com.valtatix.appkit.ui.components.internal.root

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valtatix.appkit.ui.components.internal.AppKitTopBar
import com.valtatix.appkit.ui.components.internal.commons.ModalSurface
import com.valtatix.appkit.ui.components.internal.commons.asFunction2
import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Where the modal's navigation is: the title of the current screen and whether it can go back. */
class AppKitRootState(private val scope: CoroutineScope, private val navController: NavHostController) {
    /**
     * Eagerly starts collecting as soon as the state is built, so the value is current before
     * anyone reads it; it stays null until an entry with a known route arrives.
     */
    val title: StateFlow<String?> = navController.currentBackStackEntryFlow.map { entry -> entry.destination.route?.let(::titleOf) }
        .stateIn(scope, SharingStarted.Eagerly, null)
    /**
     * Re-checked on each back-stack emission: true once an entry sits below the current one, false
     * at the start destination.
     */
    val canPopUp: StateFlow<Boolean> = navController.currentBackStackEntryFlow.map { navController.previousBackStackEntry != null }
        .stateIn(scope, SharingStarted.Eagerly, false)

    fun popUp() { navController.popBackStack() }

    /**
     * Only the part before the first slash picks the title, so for "redirect/Foo" the title is
     * Foo, a bare "redirect" gives null, and unlisted routes such as "account" get null too.
     */
    private fun titleOf(route: String): String? = when (route.substringBefore("/")) {
        "connect_wallet" -> "Connect wallet"
        "all_wallets" -> "All wallets"
        "scan_code" -> "WalletConnect"
        "what_is_wallet" -> "What is a wallet?"
        "get_a_wallet" -> "Get a wallet"
        "redirect" -> route.substringAfter("/", "").ifEmpty { null }
        "change_network", "choose_network" -> "Select network"
        "what_is_network" -> "What is a network?"
        "chain_redirect" -> route.substringAfter("/", "").ifEmpty { null }
        "siwe_fallback" -> "Sign in"
        else -> null
    }
}

@Composable
fun rememberAppKitRootState(navController: NavHostController): AppKitRootState {
    val scope = rememberCoroutineScope()
    // Keyed on the controller, so recompositions reuse this state and a new controller gets a
    // fresh one; the scope is cancelled when this call leaves the composition, which stops both
    // flows.
    return remember(navController) { AppKitRootState(scope, navController) }
}

/** The modal's frame: top bar, the current screen, and snackbars over it. */
@Composable
fun AppKitRoot(rootState: AppKitRootState, snackBarState: SnackBarState, closeModal: () -> Unit, content: @Composable () -> Unit) {
    val title = rootState.title.collectAsState()
    // A remembered holder that is rewritten with the collected title on every recomposition, so
    // the latest title is passed on as a State.
    val titleHolder = remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
    titleHolder.value = title.value
    ModalSurface {
        Column(Modifier.fillMaxWidth()) {
            @Suppress("UNCHECKED_CAST")
            (AppKitRootOrScanCodeComposable(0, 0, rootState) as @Composable () -> Unit)()
            @Suppress("UNCHECKED_CAST")
            (AppKitRootComposable(rootState, snackBarState, closeModal, content.asFunction2(), titleHolder) as @Composable () -> Unit)()
        }
    }
}

@Composable
fun AppKitRootBody(snackBarState: SnackBarState, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        content()
        // The host comes after the content, so snackbars are drawn on top of the screen at its
        // bottom center.
        SnackbarHost(snackBarState.hostState, Modifier.align(Alignment.BottomCenter))
    }
}
