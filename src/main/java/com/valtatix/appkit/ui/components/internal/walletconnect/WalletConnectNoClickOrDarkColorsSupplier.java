/*
 * One Function0 class serves two suppliers chosen by kind: kind 0 returns walletConnectNoClick's
 * Unit, and any other kind returns whatever CustomCompositionKt.a gives.
 */
package com.valtatix.appkit.ui.components.internal.walletconnect;

import com.valtatix.appkit.ui.theme.CustomCompositionKt;

import kotlin.jvm.functions.Function0;

public final class WalletConnectNoClickOrDarkColorsSupplier implements Function0 {
    /**
     * Fixed at construction; WalletConnectSlots passes 0.
     */
    public final int kind;

    public WalletConnectNoClickOrDarkColorsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 takes the first branch; every other value, including negatives, takes the second.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$WalletConnectListSelectKt.a();
            default:
                return CustomCompositionKt.a();
        }
    }
}
