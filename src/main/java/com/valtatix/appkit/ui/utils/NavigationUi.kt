/*
 * Holds the enter and pop-exit animation builders for modal screens, both built over one 250 ms
 * fade spec and one 300 ms slide spec.
 */
package com.valtatix.appkit.ui.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.unit.IntOffset

object ModalTransitions {
    private val fade = tween<Float>(250)
    private val slide = tween<IntOffset>(300)

    /**
     * Cast to the receiver-lambda type that navigation-compose takes for transition parameters.
     */
    @Suppress("UNCHECKED_CAST")
    val enter = NavigationTransitionFunction1(fade, slide) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition

    @Suppress("UNCHECKED_CAST")
    val popExit = NavigationTransitionFunction2(fade, slide) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
}
