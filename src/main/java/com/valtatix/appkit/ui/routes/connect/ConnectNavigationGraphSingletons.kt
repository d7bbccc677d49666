/*
 * Body of the what-is-wallet destination, reached as a from WhatIsWalletDestinationContent; it
 * draws WhatIsWallet whatever animation scope and back-stack entry it gets.
 */
@file:JvmName("ComposableSingletons\$ConnectNavigationGraphKt")
package com.valtatix.appkit.ui.routes.connect

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.valtatix.appkit.ui.routes.connect.what_is_wallet.WhatIsWallet

@Composable @JvmName("a") fun whatIsWalletDestination(scope: AnimatedVisibilityScope, entry: NavBackStackEntry): Any { WhatIsWallet(); return Unit }
