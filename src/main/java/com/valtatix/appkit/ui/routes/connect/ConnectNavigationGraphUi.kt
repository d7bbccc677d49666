/*
 * Builds the connect modal's navigation: the route names, a graph in which every destination
 * shares one ConnectViewModel and one snack bar, and a composition local that exposes the modal's
 * NavHostController. The graph sits inside AppKitRoot, which gets the root state, the snack bar
 * and the close callback. The controller is provided before NavHost, so destinations below can
 * read it.
 */
package com.valtatix.appkit.ui.routes.connect

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.valtatix.appkit.ui.components.internal.root.AppKitRoot
import com.valtatix.appkit.ui.components.internal.root.rememberAppKitRootState
import com.valtatix.appkit.ui.components.internal.snackbar.SnackBarState
import com.valtatix.appkit.ui.routes.account.siwe_fallback.SIWEFallbackRoute
import com.valtatix.appkit.ui.routes.connect.all_wallets.AllWalletsRoute
import com.valtatix.appkit.ui.routes.connect.choose_network.ChooseNetworkRoute
import com.valtatix.appkit.ui.routes.connect.connect_wallet.ConnectWalletRoute
import com.valtatix.appkit.ui.routes.connect.get_wallet.GetAWalletRoute
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletRoute
import com.valtatix.appkit.ui.routes.connect.scan_code.ScanCodeRoute
import com.valtatix.appkit.ui.utils.ModalTransitions

/** Routes of the connect screens. */
object ConnectRoutes {
    /**
     * These strings must match the composable registrations below; REDIRECT is registered with a
     * walletId path segment, so navigating there must append one.
     */
    const val CONNECT_WALLET = "connect_wallet"
    const val ALL_WALLETS = "all_wallets"
    const val SCAN_CODE = "scan_code"
    const val REDIRECT = "redirect"
    const val WHAT_IS_WALLET = "what_is_wallet"
    const val GET_A_WALLET = "get_a_wallet"
    const val CHOOSE_NETWORK = "choose_network"
    const val SIWE_FALLBACK = "siwe_fallback"
}

@Composable
fun ConnectionNavGraph(navController: NavHostController, closeModal: () -> Unit, shouldOpenChooseNetwork: Boolean) {
    // Resolved once here, outside NavHost, and passed into each destination, so every route shares
    // the same wallet list, URI and selection.
    val viewModel: ConnectViewModel = viewModel()
    val rootState = rememberAppKitRootState(navController)
    val scope = rememberCoroutineScope()
    // remember keeps one SnackBarState, tied to this composition's coroutine scope, across
    // recompositions.
    val snackBar = remember { SnackBarState(scope) }
    AppKitRoot(rootState, snackBar, closeModal) { androidx.compose.runtime.CompositionLocalProvider(LocalModalNavController provides navController) {
        NavHost(
            navController = navController,
            startDestination = if (shouldOpenChooseNetwork) ConnectRoutes.CHOOSE_NETWORK else ConnectRoutes.CONNECT_WALLET,
            enterTransition = ModalTransitions.enter,
            popExitTransition = ModalTransitions.popExit,
        ) {
            composable(ConnectRoutes.CONNECT_WALLET) { ConnectWalletRoute(navController, viewModel) }
            composable(ConnectRoutes.ALL_WALLETS) { AllWalletsRoute(navController, viewModel) }
            composable(ConnectRoutes.SCAN_CODE) { ScanCodeRoute(viewModel, snackBar) }
            // Example: the route redirect/abc yields walletId "abc"; arguments may be null, in
            // which case the route receives null.
            composable("${ConnectRoutes.REDIRECT}/{walletId}") { entry -> RedirectWalletRoute(viewModel, entry.arguments?.getString("walletId"), snackBar) }
            @Suppress("UNCHECKED_CAST")
            composable(ConnectRoutes.WHAT_IS_WALLET, content = WhatIsWalletDestinationContent() as @Composable androidx.compose.animation.AnimatedContentScope.(NavBackStackEntry) -> Unit)
            composable(ConnectRoutes.GET_A_WALLET) { GetAWalletRoute(viewModel) }
            composable(ConnectRoutes.CHOOSE_NETWORK) { ChooseNetworkRoute(navController, viewModel) }
            composable(ConnectRoutes.SIWE_FALLBACK) { SIWEFallbackRoute(viewModel, closeModal) }
        }
    } }
}

/** The modal's navigation, for destinations that have no other way to reach it. */
val LocalModalNavController = androidx.compose.runtime.staticCompositionLocalOf<NavHostController?> { null }
