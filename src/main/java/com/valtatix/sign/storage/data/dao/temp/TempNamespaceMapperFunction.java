/*
 * A six-argument mapper: the session id is cast to Long, the key to String, and the chains,
 * accounts, methods and events to List, all passed in that order to TempNamespaceDaoQueries.g,
 * whose result it returns.
 */
package com.valtatix.sign.storage.data.dao.temp;

import java.util.List;

import kotlin.jvm.functions.Function6;

public final /* synthetic */ class TempNamespaceMapperFunction implements Function6 {
    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object sessionId, Object key, Object chains, Object accounts, Object methods, Object events) {
        return TempNamespaceDaoQueries.g((Long) sessionId, (String) key, (List) chains, (List) accounts, (List) methods, (List) events);
    }
}
