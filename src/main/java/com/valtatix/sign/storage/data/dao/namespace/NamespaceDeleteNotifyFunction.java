/*
 * Forwards the received Function1 to NamespaceDaoQueries.c and returns whatever that call
 * produces, or fails the cast on another type.
 */
package com.valtatix.sign.storage.data.dao.namespace;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class NamespaceDeleteNotifyFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emit) {
        return NamespaceDaoQueries.c((Function1) emit);
    }
}
