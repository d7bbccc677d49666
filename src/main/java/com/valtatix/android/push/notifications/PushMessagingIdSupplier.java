/*
 * Has no state: wraps PushMessagingService.d() as a Function0, so the call runs only when invoked.
 */
package com.valtatix.android.push.notifications;

import kotlin.jvm.functions.Function0;

public final class PushMessagingIdSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PushMessagingService.d();
    }
}
