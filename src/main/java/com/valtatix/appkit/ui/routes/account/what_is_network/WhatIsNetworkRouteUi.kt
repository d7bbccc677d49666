/*
 * Lays out the network explanation screen in a centered, full-width column: the header slot, then
 * the shared help sections, then a learn-more button whose action opens a page through the current
 * UriHandler.
 */
package com.valtatix.appkit.ui.routes.account.what_is_network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable
import com.valtatix.appkit.ui.routes.common.WhatIsNetworkSlots

/** Explains networks, with a link to learn more. */
@Composable
fun WhatIsNetworkRoute() {
    val uriHandler = LocalUriHandler.current
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        WhatIsNetworkRouteSlots.header()
        WhatIsNetworkSlots.sections()
        // Wraps the UriHandler action in LearnMoreSupplier, so invoking the result runs that
        // action through WhatIsNetworkRouteKt.c.
        val learnMore = LearnMoreSupplier(WhatIsNetworkSlots.learnMoreAction(uriHandler), 1).asAction()
        @Suppress("UNCHECKED_CAST")
        (LearnMoreButtonContent(0, learnMore) as @Composable () -> Unit)()
    }
}

object WhatIsNetworkRouteSlots {
    val header = WhatIsNetworkHeaderContent().asComposable()
}
