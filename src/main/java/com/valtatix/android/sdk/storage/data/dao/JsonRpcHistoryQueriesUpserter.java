package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.TransportType;

import kotlin.jvm.functions.Function6;

/**
 * Four String arguments sit between the Long and the TransportType, and only position tells them
 * apart.
 */
public final class JsonRpcHistoryQueriesUpserter implements Function6 {
    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return JsonRpcHistoryQueries.h((Long) p1, (String) p2, (String) p3, (String) p4, (String) p5, (TransportType) p6);
    }
}
