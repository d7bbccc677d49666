/*
 * Five-argument adapter: casts the values to Long, String, Validation, String and Boolean, in that
 * order, and returns VerifyContextQueries.f's result. A mismatch throws when invoked.
 */
package com.valtatix.android.sdk.storage.data.dao;

import com.valtatix.android.internal.common.model.Validation;

import kotlin.jvm.functions.Function5;

public final class VerifyContextQueriesInserter implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object id, Object origin, Object validation, Object verifyUrl, Object isScam) {
        return VerifyContextQueries.f((Long) id, (String) origin, (Validation) validation, (String) verifyUrl, (Boolean) isScam);
    }
}
