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
    public final Object invoke(Object p1, Object p2) {
        // Only 0 runs the loading body, and any other selector value runs the account route body.
        // Both expect p1 as a Composer and p2 as an Integer.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$LoadingKt.c((Composer) p1, (Integer) p2);
            default:
                return ComposableSingletons$AccountRouteKt.g((Composer) p1, (Integer) p2);
        }
    }
}
