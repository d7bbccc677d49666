/*
 * Has no state: each invoke calls PushMessagingService.c() and returns its result unchanged.
 */
package com.valtatix.android.push.notifications;

import kotlin.jvm.functions.Function0;

public final class PushMessagingTokenSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PushMessagingService.c();
    }
}
