/*
 * Passes the Function1 it receives to LinkModeDaoQueries.a and returns that call's result; any
 * other argument type fails the cast.
 */
package com.valtatix.sign.storage.data.dao.linkmode;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LinkModeNotifyFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emit) {
        return LinkModeDaoQueries.a((Function1) emit);
    }
}
