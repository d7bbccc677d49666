/*
 * Has no state: each invoke returns PushClient.a()'s result, deferring that call until it is
 * needed.
 */
package com.valtatix.android.push.client;

import kotlin.jvm.functions.Function0;

public final class PushClientInstanceSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PushClient.a();
    }
}
