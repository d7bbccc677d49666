package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.TransportType;

import kotlin.jvm.functions.Function6;

/**
 * Casts six Object arguments to Long, four Strings and TransportType, keeping their order, then
 * returns JsonRpcHistoryQueries.l's result. Passing them in the wrong order throws when invoked.
 */
public final class JsonRpcHistoryQueriesInserter implements Function6 {
    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object requestId, Object topic, Object method, Object body, Object response, Object transportType) {
        return JsonRpcHistoryQueries.l((Long) requestId, (String) topic, (String) method, (String) body, (String) response,
                (TransportType) transportType);
    }
}
