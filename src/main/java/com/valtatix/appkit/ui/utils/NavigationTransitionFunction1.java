/*
 * Returns whatever NavigationKt.navigationTransition builds from two FiniteAnimationSpec values
 * and the scope passed to invoke. An argument that is not an AnimatedContentTransitionScope throws
 * ClassCastException.
 */
package com.valtatix.appkit.ui.utils;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

/**
 * Applies navigationTransition with the captured fade and slide; only the scope argument
 * varies per call.
 */
public final class NavigationTransitionFunction1 implements Function1 {
    public final FiniteAnimationSpec fade;
    public final FiniteAnimationSpec slide;

    /**
     * The first argument goes to navigationTransition first and the second goes second, so
     * swapping them at construction swaps their roles with no error.
     */
    public NavigationTransitionFunction1(FiniteAnimationSpec fade, FiniteAnimationSpec slide) {
        this.fade = fade;
        this.slide = slide;
    }

    @Override
    public final Object invoke(Object scope) {
        return NavigationKt.navigationTransition(this.fade, this.slide, (AnimatedContentTransitionScope) scope);
    }
}
