package com.valtatix.appkit.ui.routes.account.chain_redirect;


import kotlin.jvm.functions.Function0;

public final class e implements Function0 {
    public final int a;

    public e(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            default:
                return ChainSwitchRedirectKt.n();
        }
    }
}
