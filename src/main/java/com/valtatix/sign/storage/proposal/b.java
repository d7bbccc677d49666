package com.valtatix.sign.storage.proposal;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final /* synthetic */ class b implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // String first, then three Lists; a null passes each cast unchanged.
        return ProposalStorageRepository.a((String) obj, (List) obj2, (List) obj3, (List) obj4);
    }
}
