/*
 * A five-argument row mapper that casts the key to String and the chains, accounts, methods and
 * events to List, in that order, and returns the result of NamespaceDaoQueries.d.
 */
package com.valtatix.sign.storage.data.dao.namespace;

import java.util.List;

import kotlin.jvm.functions.Function5;

public final /* synthetic */ class NamespaceMapperFunction implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object key, Object chains, Object accounts, Object methods, Object events) {
        return NamespaceDaoQueries.d((String) key, (List) chains, (List) accounts, (List) methods, (List) events);
    }
}
