/*
 * Entry points called by their JVM names from LearnMoreSupplier and LearnMoreButtonContent: c runs
 * an action, d draws the learn-more button for a click action.
 */
package com.valtatix.appkit.ui.routes.account.what_is_network

import androidx.compose.runtime.Composable
import com.valtatix.appkit.ui.components.internal.commons.LearnMoreButton

/** The learn-more link's action, run as given. */
@JvmName("c") fun runLearnMore(action: Function0<*>): Any { action.invoke(); return Unit }

@Composable @JvmName("d")
fun learnMoreAgain(onClick: Function0<*>, changed: Int): Any {
    @Suppress("UNCHECKED_CAST")
    LearnMoreButton(onClick as () -> Unit)
    return Unit
}
