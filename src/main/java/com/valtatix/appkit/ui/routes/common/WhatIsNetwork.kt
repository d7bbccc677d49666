/*
 * Targets called by JVM name: a draws the learn-more button for NetworkLearnMoreButtonContent, and
 * b, behind OpenNetworkLearnMoreSupplier, opens a fixed documentation page through the given
 * UriHandler.
 */
package com.valtatix.appkit.ui.routes.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.UriHandler
import com.valtatix.appkit.ui.components.internal.commons.LearnMoreButton

@Composable @JvmName("a")
fun networkLearnMoreAgain(onClick: Function0<*>, changed: Int): Any {
    @Suppress("UNCHECKED_CAST")
    LearnMoreButton(onClick as () -> Unit)
    return Unit
}

/** Opens the explanation of networks on the web. */
@JvmName("b")
fun openNetworkLearnMore(uriHandler: UriHandler): Any { uriHandler.openUri("https://ethereum.org/en/developers/docs/networks/"); return Unit }
