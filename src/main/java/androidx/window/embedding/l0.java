/*
 * Zero-argument function that picks one of three static calls by the selector a given at
 * construction and returns that call's result.
 */
package androidx.window.embedding;

import com.valtatix.appkit.ui.components.button.ComposableSingletons$ConnectButtonKt;
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

import kotlin.jvm.functions.Function0;

public final class l0 implements Function0 {
    public final int a;

    public l0(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (a) {
            case 0:
                return v0.B();
            case 1:
                return ComposableSingletons$ConnectButtonKt.e();
            // Only exact values 0 and 1 have their own branches; 2, 7 or -1 all reach
            // RedirectWalletScreenKt.X().
            default:
                return RedirectWalletScreenKt.X();
        }
    }
}
