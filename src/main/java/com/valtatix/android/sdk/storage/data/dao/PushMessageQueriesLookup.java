package com.valtatix.android.sdk.storage.data.dao;

import kotlin.jvm.functions.Function3;

/**
 * All three arguments are cast to String, so position alone tells them apart.
 */
public final class PushMessageQueriesLookup implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        return PushMessageQueries.a((String) p1, (String) p2, (String) p3);
    }
}
