/*
 * Has no state: invoke casts the argument to Function1 and returns MetaDataQueries.i's result.
 */
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.jvm.functions.Function1;

public final class MetaDataQueriesHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emit) {
        return MetaDataQueries.i((Function1) emit);
    }
}
