/*
 * Seven-argument adapter: casts the values in order (five Strings around a List, then a Boolean)
 * and returns MetaDataQueries.c's result. icons must be a List and linkMode a Boolean.
 */
package com.valtatix.android.sdk.storage.data.dao;

import java.util.List;

import kotlin.jvm.functions.Function7;

public final class MetaDataQueriesCallback implements Function7 {
    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(Object name, Object description, Object url, Object icons, Object nativeLink, Object appLink, Object linkMode) {
        return MetaDataQueries.c((String) name, (String) description, (String) url, (List) icons, (String) nativeLink, (String) appLink, (Boolean) linkMode);
    }
}
