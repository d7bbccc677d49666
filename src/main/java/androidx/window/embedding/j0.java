/*
 * Zero-argument function whose selector a is fixed at construction and picks which static call
 * invoke forwards to, returning that call's result unchanged.
 */
package androidx.window.embedding;

import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

import kotlin.jvm.functions.Function0;

public final class j0 implements Function0 {
    public final int a;

    public j0(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (a) {
            case 0:
                return v0.D();
            // Any selector other than 0, negatives included, falls through to
            // RedirectWalletScreenKt.g0().
            default:
                return RedirectWalletScreenKt.g0();
        }
    }
}
