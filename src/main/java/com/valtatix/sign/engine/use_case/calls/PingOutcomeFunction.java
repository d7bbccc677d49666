/*
 * Forwards the boxed kotlin.Result it receives to PingUseCase.a and returns whatever that call
 * gives back.
 */
package com.valtatix.sign.engine.use_case.calls;

import kotlin.jvm.functions.Function1;
import kotlin.Result;

public final /* synthetic */ class PingOutcomeFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        return PingUseCase.a((Result) result);
    }
}
