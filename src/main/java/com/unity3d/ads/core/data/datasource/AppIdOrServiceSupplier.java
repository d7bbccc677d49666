/*
 * A Kotlin Function0 that picks one of two app-id suppliers by an integer kind and casts the
 * stored target to the type that branch needs.
 */
package com.unity3d.ads.core.data.datasource;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

public final class AppIdOrServiceSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public AppIdOrServiceSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 treats target as the data source, and every other kind treats it as a services
        // registry, so a mismatched pair fails with ClassCastException only when invoked.
        switch (kind) {
            case 0:
                return AndroidGoogleAppIdDataSource.supplyAppId((AndroidGoogleAppIdDataSource) target);
            default:
                return ServiceProvider.provideAppIdService((ServicesRegistry) target);
        }
    }
}
