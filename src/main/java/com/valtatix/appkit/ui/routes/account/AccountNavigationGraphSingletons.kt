/*
 * Body of the what-is-network destination: draws WhatIsNetworkRoute and ignores the animation
 * scope and back-stack entry it receives.
 */
@file:JvmName("ComposableSingletons\$AccountNavigationGraphKt")
package com.valtatix.appkit.ui.routes.account

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.valtatix.appkit.ui.routes.account.what_is_network.WhatIsNetworkRoute

@Composable @JvmName("a") fun whatIsNetworkDestination(scope: AnimatedVisibilityScope, entry: NavBackStackEntry): Any { WhatIsNetworkRoute(); return Unit }
