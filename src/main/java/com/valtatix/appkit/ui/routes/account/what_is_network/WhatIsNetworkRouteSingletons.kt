/*
 * Header composable, reached as a from WhatIsNetworkHeaderContent; it draws the title in the
 * theme's foreground color.
 */
@file:JvmName("ComposableSingletons\$WhatIsNetworkRouteKt")
package com.valtatix.appkit.ui.routes.account.what_is_network

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun whatIsNetworkHeader(): Any { Text("What is a network?", color = AppKitTheme.colors.foreground); return Unit }
