/*
 * Passes the one-argument callback it receives to AuthenticateResponseTopicDaoQueries.f and
 * returns that result; the argument must be a Function1.
 */
package com.valtatix.sign.storage.data.dao.authenticatereponse;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ResponseTopicNotifyFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emit) {
        return AuthenticateResponseTopicDaoQueries.f((Function1) emit);
    }
}
