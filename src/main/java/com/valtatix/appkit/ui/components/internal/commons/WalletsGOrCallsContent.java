/*
 * Selector 0 forwards an Integer and a Wallet to WalletsKt.g. Any other value acts as a function
 * of a Koin Scope and ParametersHolder that returns the result of CallsModuleKt.x.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import com.valtatix.android.internal.common.modal.data.model.Wallet;
import com.valtatix.sign.di.CallsModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletsGOrCallsContent implements Function2 {
    // Picks which of the two bodies this instance runs.
    public final int selector;

    public WalletsGOrCallsContent(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                // The arguments here are an Integer and then a Wallet, and no Composer is
                // involved.
                return WalletsKt.g((Integer) p1, (Wallet) p2);
            default:
                return CallsModuleKt.x((Scope) p1, (ParametersHolder) p2);
        }
    }
}
