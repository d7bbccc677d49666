/*
 * Has no state: invoke casts its argument to Function1 and returns VerifyPublicKeyQueries.d's
 * result for it.
 */
package com.valtatix.android.sdk.storage.data.dao;

import kotlin.jvm.functions.Function1;

public final class VerifyPublicKeyQueriesHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emit) {
        return VerifyPublicKeyQueries.d((Function1) emit);
    }
}
