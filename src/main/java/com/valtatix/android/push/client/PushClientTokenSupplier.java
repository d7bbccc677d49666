/*
 * Has no state: invoke makes the PushClient.c() call afresh each time and returns its result.
 */
package com.valtatix.android.push.client;

import kotlin.jvm.functions.Function0;

public final class PushClientTokenSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PushClient.c();
    }
}
