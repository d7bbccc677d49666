/*
 * Defines the two help sections on networks, each with a title, a body text and three drawables,
 * plus the slots other screens use for the sections, the learn-more action and its button.
 */
package com.valtatix.appkit.ui.routes.common

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.UriHandler
import com.valtatix.appkit.R
import com.valtatix.appkit.ui.components.internal.commons.HelpSections
import com.valtatix.appkit.ui.components.internal.commons.asAction
import com.valtatix.appkit.ui.components.internal.commons.asComposable

/** The help sections on networks. */
@Composable
fun WhatIsNetworkSections() = Column {
    // The result of each section call is invoked at once, so the sections draw inside this Column
    // in the order written.
    HelpSections.section("The system’s nuts and bolts", "A network is what brings the blockchain to life, as this technical infrastructure allows apps to access the ledger and smart contract services.", listOf(R.drawable.network, R.drawable.layers, R.drawable.system))()
    HelpSections.section("Designed for different uses", "Each network is designed differently, and may therefore suit certain apps and experiences.", listOf(R.drawable.noun, R.drawable.defi_alt, R.drawable.dao))()
}

object WhatIsNetworkSlots {
    val sections = NetworkSectionsOrDisconnectFunction(1).asComposable()
    /**
     * Each call builds a new action bound to the given handler; the page opens only when that
     * action is invoked.
     */
    fun learnMoreAction(uriHandler: UriHandler) = OpenNetworkLearnMoreSupplier(uriHandler, 1).asAction()
    fun learnMore(onClick: () -> Unit) = NetworkLearnMoreButtonContent(0, onClick).asComposable()
}
