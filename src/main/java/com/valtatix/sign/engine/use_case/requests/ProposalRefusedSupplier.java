/*
 * A zero-argument callback that returns OnSessionProposalUseCase.a() and calls it again on every
 * invocation.
 */
package com.valtatix.sign.engine.use_case.requests;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ProposalRefusedSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return OnSessionProposalUseCase.a();
    }
}
