package com.valtatix.android.sdk.storage.data.dao;

import java.util.List;

/**
 * The default row mapper of the events query: all eleven columns, cast by position.
 */
public final class EventQueriesCallback implements kotlin.jvm.functions.Function11 {
    @Override // kotlin.jvm.functions.Function11
    public final Object invoke(Object eventId, Object bundleId, Object timestamp, Object eventName, Object type, Object topic, Object trace, Object correlationId, Object clientId,
            Object direction, Object userAgent) {
        return EventQueries.e((Long) eventId, (String) bundleId, (Long) timestamp, (String) eventName, (String) type, (String) topic, (List) trace, (Long) correlationId, (String) clientId, (String) direction, (String) userAgent);
    }
}
