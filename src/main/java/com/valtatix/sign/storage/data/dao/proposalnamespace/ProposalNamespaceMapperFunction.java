/*
 * Casts the key to String and the chains, methods and events to List, then returns whatever
 * ProposalNamespaceDaoQueries.b builds from those four values.
 */
package com.valtatix.sign.storage.data.dao.proposalnamespace;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final /* synthetic */ class ProposalNamespaceMapperFunction implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object key, Object chains, Object methods, Object events) {
        return ProposalNamespaceDaoQueries.b((String) key, (List) chains, (List) methods, (List) events);
    }
}
