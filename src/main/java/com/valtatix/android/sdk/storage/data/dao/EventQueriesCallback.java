package com.valtatix.android.sdk.storage.data.dao;

import java.util.List;

/**
 * The default row mapper of the events query: all eleven columns, cast by position.
 */
public final class EventQueriesCallback implements kotlin.jvm.functions.Function11 {
    @Override // kotlin.jvm.functions.Function11
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9,
            Object p10, Object p11) {
        return EventQueries.e((Long) p1, (String) p2, (Long) p3, (String) p4, (String) p5, (String) p6, (List) p7, (Long) p8, (String) p9, (String) p10, (String) p11);
    }
}
