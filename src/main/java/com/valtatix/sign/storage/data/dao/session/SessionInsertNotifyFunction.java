/*
 * Hands the Function1 it receives to SessionDaoQueries.h and returns that result; any other
 * argument type fails the cast.
 */
package com.valtatix.sign.storage.data.dao.session;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class SessionInsertNotifyFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emit) {
        return SessionDaoQueries.h((Function1) emit);
    }
}
