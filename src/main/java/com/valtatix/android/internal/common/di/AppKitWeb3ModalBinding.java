/*
 * Adapts Kotlin's two-argument function type to Koin definitions: invoke casts the scope and
 * parameter holder and passes them to one of two module functions, chosen by the kind fixed at
 * construction.
 */
package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.di.Web3ModalModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppKitWeb3ModalBinding implements Function2 {
    // Selects which body invoke runs.
    public final int kind;

    public AppKitWeb3ModalBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        // Kind 0 goes to AppKitModuleKt.f; every other value, negative ones included, falls
        // through to Web3ModalModuleKt.j.
        switch (kind) {
            case 0:
                return AppKitModuleKt.f((Scope) scope, (ParametersHolder) params);
            default:
                return Web3ModalModuleKt.j((Scope) scope, (ParametersHolder) params);
        }
    }
}
