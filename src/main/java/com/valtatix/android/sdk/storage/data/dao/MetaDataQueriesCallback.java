package com.valtatix.android.sdk.storage.data.dao;

import java.util.List;

import kotlin.jvm.functions.Function7;

/**
 * All seven arguments are cast by position. Two swapped String arguments pass the casts unnoticed.
 */
public final class MetaDataQueriesCallback implements Function7 {
    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return MetaDataQueries.c((String) p1, (String) p2, (String) p3, (List) p4, (String) p5, (String) p6, (Boolean) p7);
    }
}
