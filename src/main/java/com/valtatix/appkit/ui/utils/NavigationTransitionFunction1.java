package com.valtatix.appkit.ui.utils;

import androidx.compose.animation.core.c3;
import androidx.compose.animation.core.t1;
import androidx.compose.animation.q;

import kotlin.jvm.functions.Function1;

/**
 * Applies navigationTransition with the captured transitionSpec and easing; only the q argument
 * varies per call.
 */
public final class NavigationTransitionFunction1 implements Function1 {
    public final t1 transitionSpec;
    public final c3 easing;

    public NavigationTransitionFunction1(t1 t1Var, c3 c3Var) {
        this.transitionSpec = t1Var;
        this.easing = c3Var;
    }

    @Override
    public final Object invoke(Object obj) {
        q composable = (q) obj;
        return NavigationKt.navigationTransition(this.transitionSpec, this.easing, composable);
    }
}
