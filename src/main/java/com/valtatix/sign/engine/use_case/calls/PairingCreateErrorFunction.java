/*
 * Adapts GetPairingForSessionAuthenticateUseCase.a to a one-argument lambda by casting its
 * argument to Core.Model.Error; a non-null argument of another type throws ClassCastException.
 */
package com.valtatix.sign.engine.use_case.calls;

import com.valtatix.android.Core;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PairingCreateErrorFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        return GetPairingForSessionAuthenticateUseCase.a((Core.Model.Error) error);
    }
}
