/*
 * Registers the account graph's four destinations on the builder that NavHost provides; they all
 * share the one view model and nav controller passed in, so state set on one screen is seen by the
 * others.
 */
package com.valtatix.appkit.ui.routes.account

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.valtatix.appkit.ui.routes.account.account.AccountRoute
import com.valtatix.appkit.ui.routes.account.chain_redirect.ChainSwitchRedirectRoute
import com.valtatix.appkit.ui.routes.account.change_network.ChangeNetworkRoute

/** The account graph's destinations. */
@JvmName("a")
fun accountGraph(viewModel: AccountViewModel, navController: NavHostController, builder: NavGraphBuilder): Any {
    with(builder) {
        composable(AccountRoutes.ACCOUNT) { AccountRoute(navController, viewModel) }
        composable(AccountRoutes.CHANGE_NETWORK) { ChangeNetworkRoute(navController, viewModel) }
        // The chain id is read as a string from the route's path segment, and is null when the
        // entry carries no arguments.
        composable("${AccountRoutes.CHAIN_REDIRECT}/{chainId}") { entry -> ChainSwitchRedirectRoute(navController, viewModel, entry.arguments?.getString("chainId")) }
        @Suppress("UNCHECKED_CAST")
        composable(AccountRoutes.WHAT_IS_NETWORK, content = WhatIsNetworkDestinationContent() as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }
    return Unit
}
