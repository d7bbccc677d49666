package com.valtatix.appkit.ui.utils;

import androidx.compose.animation.core.c3;
import androidx.compose.animation.core.t1;
import androidx.compose.animation.q;

import kotlin.jvm.functions.Function1;

/**
 * Counterpart that uses reverseNavigationTransition with the same captured transitionSpec and
 * easing.
 */
public final class NavigationTransitionFunction2 implements Function1 {
    public final t1 transitionSpec;
    public final c3 easing;

    public NavigationTransitionFunction2(t1 t1Var, c3 c3Var) {
        this.transitionSpec = t1Var;
        this.easing = c3Var;
    }

    @Override
    public final Object invoke(Object obj) {
        q composable = (q) obj;
        return NavigationKt.reverseNavigationTransition(this.transitionSpec, this.easing, composable);
    }
}
