/*
 * Function0 with two branches: tag 0 calls d(true) on the captured t node's v and returns TRUE,
 * while any other tag returns OfferwallAdapterBridge.c for the captured bridge.
 */
package io.realm;

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;

import kotlin.jvm.functions.Function0;

public final class j implements Function0 {
    public final int a;
    public final Object b;

    public j(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                ((t) this.b).v.d(true);
                return Boolean.TRUE;
            default:
                return OfferwallAdapterBridge.c((OfferwallAdapterBridge) this.b);
        }
    }
}
