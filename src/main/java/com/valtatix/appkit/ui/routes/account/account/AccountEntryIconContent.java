/*
 * Lets an EntryColors-driven composable be passed as a Function3: the colors are cast, the flags
 * are unboxed, and both go with the Composer to ComposableSingletons$AccountRouteKt.h.
 */
package com.valtatix.appkit.ui.routes.account.account;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.internal.commons.entry.EntryColors;

import kotlin.jvm.functions.Function3;

public final class AccountEntryIconContent implements Function3 {
    @Override
    public final Object invoke(Object colors, Object composer, Object changed) {
        return ComposableSingletons$AccountRouteKt.h((EntryColors) colors, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
