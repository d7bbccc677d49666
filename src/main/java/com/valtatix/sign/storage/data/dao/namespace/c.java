package com.valtatix.sign.storage.data.dao.namespace;

import java.util.List;

import kotlin.jvm.functions.Function5;

public final /* synthetic */ class c implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Casts are positional: one String, then four Lists; callers must keep this order.
        return NamespaceDaoQueries.d((String) obj, (List) obj2, (List) obj3, (List) obj4, (List) obj5);
    }
}
