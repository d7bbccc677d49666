package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.module.aura.AuraScreenKt;

/**
 * The no-arg constructor gives the loading body, and the int constructor gives the AuraScreen
 * body.
 */
public final class LoadingOrSurfaceContent implements Function2 {
    public final int selector;

    public LoadingOrSurfaceContent() {
        this.selector = 0;
    }

    // The argument only marks the second variant; its value is ignored.
    public LoadingOrSurfaceContent(int i) {
        this.selector = 1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$LoadingKt.d((Composer) p1, (Integer) p2);
            default:
                // This branch ignores p2 and always passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
                AuraScreenKt.AuraScreen((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
