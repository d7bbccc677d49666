/*
 * Casts the key to String and the chains, accounts, methods and events to List, then returns
 * SessionStorageRepository.b; unlike the two four-argument entries, this one also carries
 * accounts.
 */
package com.valtatix.sign.storage.sequence;

import java.util.List;

import kotlin.jvm.functions.Function5;

public final /* synthetic */ class SessionNamespaceEntryFunction implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object key, Object chains, Object accounts, Object methods, Object events) {
        return SessionStorageRepository.b((String) key, (List) chains, (List) accounts, (List) methods, (List) events);
    }
}
