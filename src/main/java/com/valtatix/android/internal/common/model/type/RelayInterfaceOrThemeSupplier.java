/*
 * No-argument supplier that keeps only kind. Kind 0 returns RelayJsonRpcInteractorInterface.m();
 * any other value returns ThemeKt.c(). Instances with the same kind behave the same.
 */
package com.valtatix.android.internal.common.model.type;

import com.valtatix.appkit.ui.theme.ThemeKt;

import kotlin.jvm.functions.Function0;

public final class RelayInterfaceOrThemeSupplier implements Function0 {
    public final int kind;

    public RelayInterfaceOrThemeSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RelayJsonRpcInteractorInterface.m();
            default:
                return ThemeKt.c();
        }
    }
}
