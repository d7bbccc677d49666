/*
 * Two-argument dispatcher chosen by kind. Kind 0 takes a String and a Long for
 * VerifyPublicKeyQueries.b. Any other kind casts its arguments to Koin's Scope and
 * ParametersHolder for RequestsModuleKt.i.
 */
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.sign.di.RequestsModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class VerifyPublicKeyQueriesResolver implements Function2 {
    public final int kind;

    public VerifyPublicKeyQueriesResolver(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) p1;
                    // The arguments are swapped here: p2, the Long, goes first and p1, the String,
                    // second. Callers of kind 0 must therefore pass the String first.
                    return VerifyPublicKeyQueries.b((Long) p2, text);
                }
            default:
                return RequestsModuleKt.i((Scope) p1, (ParametersHolder) p2);
        }
    }
}
