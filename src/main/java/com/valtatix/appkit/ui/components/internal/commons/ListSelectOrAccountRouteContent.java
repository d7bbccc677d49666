package com.valtatix.appkit.ui.components.internal.commons;

import com.valtatix.appkit.ui.routes.account.account.ComposableSingletons$AccountRouteKt;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose selector decides the returned value: 0 yields
 * ComposableSingletons$ListSelectKt.b(), and any other value yields
 * ComposableSingletons$AccountRouteKt.b().
 */
public final class ListSelectOrAccountRouteContent implements Function0 {
    // Picks which of the two bodies this instance runs.
    public final int selector;

    public ListSelectOrAccountRouteContent(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$ListSelectKt.b();
            // Negative or large selectors land here too, so only exactly 0 reaches the list-select
            // branch.
            default:
                return ComposableSingletons$AccountRouteKt.b();
        }
    }
}
