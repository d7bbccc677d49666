/*
 * A Kotlin Function0 with three actions chosen by kind: supply from the static device-info source,
 * fetch a service from the registry, or set the target's value to false.
 */
package com.unity3d.ads.core.data.datasource;

import androidx.compose.runtime.h2;

import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import kotlin.Unit;

public final class DeviceInfoResetSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DeviceInfoResetSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 return the callee's result, and any other kind writes false and returns
        // Unit, because Function0 must still return an object.
        switch (kind) {
            case 0:
                return AndroidStaticDeviceInfoDataSource.supplyDeviceInfoReset((AndroidStaticDeviceInfoDataSource) target);
            case 1:
                return ServiceProvider.provideDeviceInfoResetService((ServicesRegistry) target);
            default:
                ((h2) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
