/*
 * Zero-argument function choosing between two static calls by the selector a fixed at
 * construction.
 */
package androidx.window.embedding;

import com.inmobi.media.aa;

import kotlin.jvm.functions.Function0;

public final class t0 implements Function0 {
    public final int a;

    public t0(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (a) {
            case 0:
                return v0.u();
            // Every selector except 0 goes to aa.b().
            default:
                return aa.b();
        }
    }
}
