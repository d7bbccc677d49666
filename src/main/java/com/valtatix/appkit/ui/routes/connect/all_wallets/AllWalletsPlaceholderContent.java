/*
 * Stateless four-argument function that casts its inputs to a LazyGridItemScope, an int, a
 * Composer and another int, and returns ComposableSingletons$AllWalletsRouteKt.e.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class AllWalletsPlaceholderContent implements Function4
{
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        return ComposableSingletons$AllWalletsRouteKt.e((LazyGridItemScope)o, (int)o2, (Composer)o3, (int)o4);
    }
}
