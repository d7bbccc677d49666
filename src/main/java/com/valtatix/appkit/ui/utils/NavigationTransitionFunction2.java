package com.valtatix.appkit.ui.utils;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

/**
 * Counterpart that uses reverseNavigationTransition with the same captured transitionSpec and
 * easing.
 */
public final class NavigationTransitionFunction2 implements Function1 {
    public final FiniteAnimationSpec transitionSpec;
    public final FiniteAnimationSpec easing;

    public NavigationTransitionFunction2(FiniteAnimationSpec t1Var, FiniteAnimationSpec c3Var) {
        this.transitionSpec = t1Var;
        this.easing = c3Var;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatedContentTransitionScope composable = (AnimatedContentTransitionScope) obj;
        return NavigationKt.reverseNavigationTransition(this.transitionSpec, this.easing, composable);
    }
}
