/*
 * Casts thirteen positional values for ProposalDaoQueries.d, returning its result. Request id and
 * expiry must be Long, icons a List, properties and scoped a Map, and every other value a String;
 * a mismatched non-null value fails its cast with ClassCastException.
 */
package com.valtatix.sign.storage.data.dao.proposal;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function13;

public final /* synthetic */ class ProposalListMapperFunction implements Function13 {
    @Override // kotlin.jvm.functions.Function13
    public final Object invoke(Object requestId, Object pairingTopic, Object name, Object description, Object url, Object icons, Object relayProtocol, Object relayData, Object proposerKey, Object properties, Object redirect, Object expiry, Object scoped) {
        return ProposalDaoQueries.d((Long) requestId, (String) pairingTopic, (String) name, (String) description, (String) url, (List) icons, (String) relayProtocol, (String) relayData, (String) proposerKey, (Map) properties, (String) redirect, (Long) expiry, (Map) scoped);
    }
}
