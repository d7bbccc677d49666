/*
 * Chooses between two composable calls by kind, giving each the stored int along with the Composer
 * and the unboxed change flags: kind 0 calls ChainSwitchRedirectKt.m, and any other kind calls
 * WalletConnectQRCodeKt.c.
 */
package com.valtatix.appkit.ui.routes.account.chain_redirect;

import androidx.compose.runtime.Composer;

import com.valtatix.modal.ui.components.qr.WalletConnectQRCodeKt;

import kotlin.jvm.functions.Function2;

public final class ChainRedirectLoadingOrQrCodeContent implements Function2 {
    public final int kind;
    public final int b;

    /**
     * Constructor takes value then kind and stores value in b; both branches pass value,
     * never kind.
     */
    public ChainRedirectLoadingOrQrCodeContent(int value, int kind) {
        this.kind = kind;
        this.b = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts and the unboxing run before the switch, so a wrong Composer type or null flags
        // fail the same way for both kinds.
        int value = this.b;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // For example, kind 0 with value 5 calls m(5, composer, changed), and kind 1 with value 5
        // calls c(5, composer, changed).
        switch (this.kind) {
            case 0:
                return ChainSwitchRedirectKt.m(value, composer, changed);
            default:
                return WalletConnectQRCodeKt.c(value, composer, changed);
        }
    }
}
