package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.routes.account.account.ComposableSingletons$AccountRouteKt;

import kotlin.jvm.functions.Function2;

public final class LoadingOrAccountRouteContent implements Function2 {
    // Picks which of the two bodies this instance runs.
    public final int selector;

    public LoadingOrAccountRouteContent(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 runs the loading body, and any other selector value runs the account route body.
        // Both expect composer as a Composer and changed as an Integer.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$LoadingKt.c((Composer) composer, (Integer) changed);
            default:
                return ComposableSingletons$AccountRouteKt.g((Composer) composer, (Integer) changed);
        }
    }
}
