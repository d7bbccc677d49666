package com.valtatix.appkit.ui.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.unit.IntOffset
import com.valtatix.android.internal.common.model.type.RelayInterfaceMultiHandler

// Screens slide in from the right and fade; going back slides them out to the right.

@Suppress("UNCHECKED_CAST")
private val fromRight = RelayInterfaceMultiHandler(1) as (Int) -> Int

/** Offset a screen enters from: the full width, to the right. */
fun c(fullWidth: Int): Any = fullWidth

@Suppress("UNCHECKED_CAST")
fun navigationTransition(fade: FiniteAnimationSpec<*>, slide: FiniteAnimationSpec<*>, scope: AnimatedContentTransitionScope<*>): Any =
    fadeIn(fade as FiniteAnimationSpec<Float>) + slideInHorizontally(slide as FiniteAnimationSpec<IntOffset>, fromRight)

@Suppress("UNCHECKED_CAST")
fun reverseNavigationTransition(fade: FiniteAnimationSpec<*>, slide: FiniteAnimationSpec<*>, scope: AnimatedContentTransitionScope<*>): Any =
    fadeOut(fade as FiniteAnimationSpec<Float>) + slideOutHorizontally(slide as FiniteAnimationSpec<IntOffset>, fromRight)

/** The screen left behind slides out to the left. */
@Suppress("UNCHECKED_CAST")
fun m(fade: FiniteAnimationSpec<*>, slide: FiniteAnimationSpec<*>, scope: AnimatedContentTransitionScope<*>): Any =
    fadeOut(fade as FiniteAnimationSpec<Float>) + slideOutHorizontally(slide as FiniteAnimationSpec<IntOffset>) { -it }
