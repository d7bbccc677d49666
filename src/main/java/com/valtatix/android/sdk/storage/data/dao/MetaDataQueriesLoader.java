/*
 * Has no state: forwards its argument, cast to Function1, to MetaDataQueries.b and returns the
 * result.
 */
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.jvm.functions.Function1;

public final class MetaDataQueriesLoader implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emit) {
        return MetaDataQueries.b((Function1) emit);
    }
}
