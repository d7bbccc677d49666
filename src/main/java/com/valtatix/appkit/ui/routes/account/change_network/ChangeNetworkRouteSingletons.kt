@file:JvmName("ComposableSingletons\$ChangeNetworkRouteKt")
package com.valtatix.appkit.ui.routes.account.change_network

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.theme.AppKitTheme

@Composable @JvmName("a") fun changeNetworkHeader(): Any {
    Text("Your connected wallet may not support some of the networks available for this app", color = AppKitTheme.colors.foreground150); return Unit
}
@JvmName("c") fun changeNetworkNoClick(): Any = Unit
