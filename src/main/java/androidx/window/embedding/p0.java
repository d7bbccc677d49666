/*
 * Zero-argument function whose constructor-fixed selector a decides between two static calls,
 * returning the chosen call's result.
 */
package androidx.window.embedding;

import com.solsato.lib.ui.common.AuthmeAlertKt;

import kotlin.jvm.functions.Function0;

public final class p0 implements Function0 {
    public final int a;

    public p0(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (a) {
            case 0:
                return v0.x();
            // Any selector except 0 reaches AuthmeAlertKt.b().
            default:
                return AuthmeAlertKt.b();
        }
    }
}
