/*
 * Three composable bodies share this one Function2 class. The selector chooses which target
 * receives the stored index plus the Composer and unboxed flags, and that target's result is
 * returned.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.routes.account.chain_redirect.ChainSwitchRedirectKt;
import com.valtatix.modal.ui.components.qr.WalletConnectQRCodeKt;

import kotlin.jvm.functions.Function2;

public final class HelpFOrChainSwitchOrQrContent implements Function2 {
    public final int index;
    // Picks which of the three bodies this instance runs.
    public final int selector;

    public HelpFOrChainSwitchOrQrContent(int index, int selector) {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg fails with NullPointerException here, before any branch is chosen.
        int changed = (Integer) changedArg;
        switch (this.selector) {
            case 0:
                return HelpKt.f(this.index, composer, changed);
            case 1:
                return ChainSwitchRedirectKt.p(this.index, composer, changed);
            // Every selector other than 0 and 1, negatives included, lands here; for example,
            // selector 5 calls WalletConnectQRCodeKt.f.
            default:
                return WalletConnectQRCodeKt.f(this.index, composer, changed);
        }
    }
}
