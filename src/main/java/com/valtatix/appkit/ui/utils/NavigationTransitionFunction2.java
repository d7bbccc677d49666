/*
 * Returns the result of NavigationKt.reverseNavigationTransition for each scope passed to invoke.
 * Both specs are fixed at construction and shared by all calls.
 */
package com.valtatix.appkit.ui.utils;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

/**
 * Counterpart that uses reverseNavigationTransition with the same captured fade and
 * slide.
 */
public final class NavigationTransitionFunction2 implements Function1 {
    public final FiniteAnimationSpec fade;
    public final FiniteAnimationSpec slide;

    /**
     * fade is passed to reverseNavigationTransition before slide, so swapping them at construction
     * swaps their roles with no error.
     */
    public NavigationTransitionFunction2(FiniteAnimationSpec fade, FiniteAnimationSpec slide) {
        this.fade = fade;
        this.slide = slide;
    }

    @Override
    public final Object invoke(Object scope) {
        return NavigationKt.reverseNavigationTransition(this.fade, this.slide, (AnimatedContentTransitionScope) scope);
    }
}
