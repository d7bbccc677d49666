/*
 * Two-argument callback holding one int. It calls AccountButtonKt.b for kind 0 or
 * ChainNetworkIconsKt.e for any other kind, passing the stored int, the Composer and the unboxed
 * Integer.
 */
package com.valtatix.appkit.ui.components.button;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.internal.commons.network.ChainNetworkIconsKt;

public final class AccountButtonOrNetworkIconContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int b;

    /**
     * Parameters arrive as (size, kind); size is stored in b.
     */
    public AccountButtonOrNetworkIconContent(int size, int kind) {
        this.kind = kind;
        this.b = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // A null second argument throws NullPointerException here, before either branch runs.
        int changed = ((Integer) second).intValue();
        switch (this.kind) {
            case 0:
                return AccountButtonKt.b(this.b, composer, changed);
            default:
                return ChainNetworkIconsKt.e(this.b, composer, changed);
        }
    }
}
