/*
 * Builds the account part of the modal: one view model, root state and snackbar state for the
 * whole graph, the AppKit frame around it, and a NavHost whose destinations reach the nav
 * controller, snackbar and close action through composition locals.
 */
package com.valtatix.appkit.ui.routes.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.valtatix.appkit.ui.components.internal.root.AppKitRoot
import com.valtatix.appkit.ui.components.internal.root.rememberAppKitRootState
import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarState
import com.valtatix.appkit.ui.routes.connect.LocalModalNavController
import com.valtatix.appkit.ui.utils.ModalTransitions

/**
 * These route names also key the titles in AppKitRootState, where account has none; CHAIN_REDIRECT
 * is a prefix followed by /{chainId}.
 */
object AccountRoutes {
    const val ACCOUNT = "account"
    const val CHANGE_NETWORK = "change_network"
    const val CHAIN_REDIRECT = "chain_redirect"
    const val WHAT_IS_NETWORK = "what_is_network"
}

/** The account screens, once a wallet is connected. */
@Composable
fun AccountNavGraph(navController: NavHostController, closeModal: () -> Unit, shouldOpenChangeNetwork: Boolean) {
    // Taken from the enclosing ViewModelStoreOwner outside the NavHost, so every destination gets
    // this same instance.
    val viewModel: AccountViewModel = viewModel()
    val rootState = rememberAppKitRootState(navController)
    val scope = rememberCoroutineScope()
    // Remembered across recompositions; its scope belongs to this composable and is cancelled when
    // it leaves the composition.
    val snackBar = remember { SnackBarState(scope) }
    AppKitRoot(rootState, snackBar, closeModal) {
        CompositionLocalProvider(LocalModalNavController provides navController, LocalAccountSnackBar provides snackBar, LocalCloseModal provides closeModal) {
            // With shouldOpenChangeNetwork set, the graph opens on the network list instead of the
            // account screen.
            @Suppress("UNCHECKED_CAST")
            NavHost(
                navController = navController,
                startDestination = if (shouldOpenChangeNetwork) AccountRoutes.CHANGE_NETWORK else AccountRoutes.ACCOUNT,
                enterTransition = ModalTransitions.enter,
                popExitTransition = ModalTransitions.popExit,
                builder = AccountGraphBuilderFunction(navController, viewModel) as NavGraphBuilder.() -> Unit,
            )
        }
    }
}

/**
 * Outside the provider this reads null, and the close action defaults to a lambda that does
 * nothing.
 */
val LocalAccountSnackBar = androidx.compose.runtime.staticCompositionLocalOf<SnackBarState?> { null }
val LocalCloseModal = androidx.compose.runtime.staticCompositionLocalOf<() -> Unit> { {} }

