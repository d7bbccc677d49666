/*
 * Stateless four-argument function that casts its inputs to an AnimatedVisibilityScope, a
 * NavBackStackEntry, a Composer and an int, then returns
 * ComposableSingletons$ConnectNavigationGraphKt.a called with them.
 */
package com.valtatix.appkit.ui.routes.connect;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function4;

public final class WhatIsWalletDestinationContent implements Function4
{
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        return com.valtatix.appkit.ui.routes.connect.ComposableSingletons$ConnectNavigationGraphKt.a((AnimatedVisibilityScope)o, (NavBackStackEntry)o2, (Composer)o3, (int)o4);
    }
}
