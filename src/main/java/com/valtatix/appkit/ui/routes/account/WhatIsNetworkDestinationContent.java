/*
 * Adapts a Function4 that receives an animated visibility scope, a back stack entry, a Composer
 * and change flags, casts each argument to its expected type, and forwards them to
 * ComposableSingletons$AccountNavigationGraphKt.a.
 */
package com.valtatix.appkit.ui.routes.account;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

public final class WhatIsNetworkDestinationContent implements Function4 {
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return ComposableSingletons$AccountNavigationGraphKt.a((AnimatedVisibilityScope) scope,
                (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
    }
}
