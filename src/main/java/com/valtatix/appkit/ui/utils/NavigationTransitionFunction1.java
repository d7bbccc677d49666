package com.valtatix.appkit.ui.utils;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

/**
 * Applies navigationTransition with the captured transitionSpec and easing; only the q argument
 * varies per call.
 */
public final class NavigationTransitionFunction1 implements Function1 {
    public final FiniteAnimationSpec transitionSpec;
    public final FiniteAnimationSpec easing;

    public NavigationTransitionFunction1(FiniteAnimationSpec t1Var, FiniteAnimationSpec c3Var) {
        this.transitionSpec = t1Var;
        this.easing = c3Var;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatedContentTransitionScope composable = (AnimatedContentTransitionScope) obj;
        return NavigationKt.navigationTransition(this.transitionSpec, this.easing, composable);
    }
}
