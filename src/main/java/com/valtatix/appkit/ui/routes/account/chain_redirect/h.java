package com.valtatix.appkit.ui.routes.account.chain_redirect;

import androidx.compose.runtime.Composer;

import com.valtatix.modal.ui.components.qr.WalletConnectQRCodeKt;

import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    public final int a;
    public final int b;

    /**
     * Constructor takes value then kind but stores them as b and a; both branches pass value,
     * never kind.
     */
    public h(int value, int kind) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.a;
        int value = this.b;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                return ChainSwitchRedirectKt.m(value, composer, intValue);
            default:
                return WalletConnectQRCodeKt.c(value, composer, intValue);
        }
    }
}
