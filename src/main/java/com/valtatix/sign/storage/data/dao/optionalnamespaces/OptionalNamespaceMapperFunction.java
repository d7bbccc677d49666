/*
 * Casts the key to String and the chains, methods and events to List, then returns
 * OptionalNamespaceDaoQueries.g of them; unlike the namespace mapper, it takes no accounts list.
 */
package com.valtatix.sign.storage.data.dao.optionalnamespaces;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final /* synthetic */ class OptionalNamespaceMapperFunction implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object key, Object chains, Object methods, Object events) {
        return OptionalNamespaceDaoQueries.g((String) key, (List) chains, (List) methods, (List) events);
    }
}
