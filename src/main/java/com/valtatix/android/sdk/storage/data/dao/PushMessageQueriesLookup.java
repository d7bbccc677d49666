/*
 * Three-argument adapter: casts id, topic and blob to String, in that order, and returns
 * PushMessageQueries.a's result. A non-String argument throws ClassCastException.
 */
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.jvm.functions.Function3;

public final class PushMessageQueriesLookup implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object id, Object topic, Object blob) {
        return PushMessageQueries.a((String) id, (String) topic, (String) blob);
    }
}
