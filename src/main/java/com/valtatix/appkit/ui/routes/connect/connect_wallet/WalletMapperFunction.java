/*
 * Adapts ConnectWalletRouteKt.mapWallet to Function1, keeping no state between calls; a non-Wallet
 * argument throws ClassCastException before mapWallet runs.
 */
package com.valtatix.appkit.ui.routes.connect.connect_wallet;

import com.valtatix.android.internal.common.modal.data.model.Wallet;

import kotlin.jvm.functions.Function1;

public final class WalletMapperFunction implements Function1 {
    @Override
    public final Object invoke(Object wallet) {
        return ConnectWalletRouteKt.mapWallet((Wallet) wallet);
    }
}
