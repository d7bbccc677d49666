/*
 * Stateless one-argument function that casts its input to a Wallet and returns
 * ComposableSingletons$AllWalletsRouteKt.v for it.
 */
package com.valtatix.appkit.ui.routes.connect.all_wallets;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

import kotlin.jvm.functions.Function1;

public final class AllWalletsWalletClickFunction implements Function1
{
    @Override
    public final Object invoke(final Object o) {
        return ComposableSingletons$AllWalletsRouteKt.v((Wallet)o);
    }
}
