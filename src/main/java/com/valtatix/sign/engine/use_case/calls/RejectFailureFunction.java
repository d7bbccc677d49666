/*
 * Hands the Throwable it receives to RejectSessionUseCaseInterface.n and returns that result, so
 * the failure handler can be passed where a Function1 is expected.
 */
package com.valtatix.sign.engine.use_case.calls;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class RejectFailureFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object throwable) {
        return RejectSessionUseCaseInterface.n((Throwable) throwable);
    }
}
