/*
 * Takes the same thirteen positional values as the other proposal mappers and casts them
 * identically: Long for request id and expiry, List for icons, Map for properties and scoped, and
 * String otherwise. It returns the result of ProposalDaoQueries.h, so the argument order must
 * match that method's parameters exactly.
 */
package com.valtatix.sign.storage.data.dao.proposal;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function13;

public final /* synthetic */ class ProposalByPairingTopicMapperFunction implements Function13 {
    @Override // kotlin.jvm.functions.Function13
    public final Object invoke(Object requestId, Object pairingTopic, Object name, Object description, Object url, Object icons, Object relayProtocol, Object relayData, Object proposerKey, Object properties, Object redirect, Object expiry, Object scoped) {
        return ProposalDaoQueries.h((Long) requestId, (String) pairingTopic, (String) name, (String) description, (String) url, (List) icons, (String) relayProtocol, (String) relayData, (String) proposerKey, (Map) properties, (String) redirect, (Long) expiry, (Map) scoped);
    }
}
