/*
 * Casts the key to String and the chains, methods and events to List, then returns
 * ProposalStorageRepository.a applied to them in that order.
 */
package com.valtatix.sign.storage.proposal;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final /* synthetic */ class OptionalNamespaceEntryFunction implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object key, Object chains, Object methods, Object events) {
        return ProposalStorageRepository.a((String) key, (List) chains, (List) methods, (List) events);
    }
}
