/*
 * Wraps the static foreground-duration lookup as a Kotlin Function0 so it can be passed as a
 * lambda.
 */
package com.unity3d.ads.core.data.datasource;

public final class AppForegroundDurationSupplier implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return AppForegroundDurationObserver.supplyForegroundDuration();
    }
}
