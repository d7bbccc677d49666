package com.valtatix.sign.storage.sequence;

import java.util.List;

import kotlin.jvm.functions.Function5;

public final /* synthetic */ class a implements Function5 {
    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Positional casts: one String followed by four Lists; wrong order throws
        // ClassCastException.
        return SessionStorageRepository.b((String) obj, (List) obj2, (List) obj3, (List) obj4, (List) obj5);
    }
}
