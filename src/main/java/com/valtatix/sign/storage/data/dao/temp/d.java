package com.valtatix.sign.storage.data.dao.temp;

import java.util.List;

import kotlin.jvm.functions.Function6;

public final /* synthetic */ class d implements Function6 {
    @Override // kotlin.jvm.functions.Function6
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // Positional casts: a Long, a String, then four Lists; order must match callers.
        return TempNamespaceDaoQueries.g((Long) obj, (String) obj2, (List) obj3, (List) obj4, (List) obj5, (List) obj6);
    }
}
