package com.valtatix.sign.storage.data.dao.optionalnamespaces;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final /* synthetic */ class d implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Positional casts: one String, then three Lists; null passes each cast.
        return OptionalNamespaceDaoQueries.g((String) obj, (List) obj2, (List) obj3, (List) obj4);
    }
}
