/*
 * A Kotlin one-argument function that casts its input and passes it to the provider's static
 * data-store mapper.
 */
package com.unity3d.ads.core.data.datasource;

import kotlin.jvm.functions.Function1;

public final class UniversalRequestDataStoreMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return UniversalRequestDataStoreProvider.mapDataStoreValue((androidx.datastore.core.d) obj);
    }
}
