/*
 * A Kotlin one-argument callback that hands an AppSetIdInfo result, together with the bound data
 * source, to that source's static handler and returns its result.
 */
package com.unity3d.ads.core.data.datasource;

import com.google.android.gms.appset.AppSetIdInfo;

import kotlin.jvm.functions.Function1;

public final class AppSetIdInfoHandler implements Function1 {
    public final AndroidAppSetIdDataSource dataSource;

    public AppSetIdInfoHandler(AndroidAppSetIdDataSource androidAppSetIdDataSource) {
        this.dataSource = androidAppSetIdDataSource;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so anything other than an AppSetIdInfo throws
        // ClassCastException here.
        return AndroidAppSetIdDataSource.handleAppSetIdInfo(this.dataSource, (AppSetIdInfo) obj);
    }
}
