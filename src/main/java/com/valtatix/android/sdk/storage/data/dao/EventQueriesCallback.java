package com.valtatix.android.sdk.storage.data.dao;

import java.util.List;

/**
 * The first four parameters arrive already typed. The remaining seven are cast, so a wrong type
 * fails only at call time.
 */
public final class EventQueriesCallback implements kotlin.jvm.functions.c {
    @Override // kotlin.jvm.functions.c
    public final Object g(Long p1, String p2, Long p3, String p4, String p5, Object p6, Object p7, Object p8, Object p9,
            Object p10, Object p11) {
        return EventQueries.e(p1, p2, p3, p4, p5, (String) p6, (List) p7, (Long) p8, (String) p9, (String) p10, (String) p11);
    }
}
