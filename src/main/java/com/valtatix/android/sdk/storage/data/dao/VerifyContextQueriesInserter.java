package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.Validation;

import kotlin.jvm.functions.Function5;

/**
 * Cast order is Long, String, Validation, String, Boolean. The two Strings differ only by
 * position.
 */
public final class VerifyContextQueriesInserter implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return VerifyContextQueries.f((Long) p1, (String) p2, (Validation) p3, (String) p4, (Boolean) p5);
    }
}
