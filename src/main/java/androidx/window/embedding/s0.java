/*
 * Zero-argument function whose constructor-fixed selector a picks one of two static calls and
 * returns that call's result.
 */
package androidx.window.embedding;

import com.valtatix.appkit.ui.components.internal.root.AppKitRootKt;

import kotlin.jvm.functions.Function0;

public final class s0 implements Function0 {
    public final int a;

    public s0(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (a) {
            case 0:
                return v0.j();
            // Any selector other than 0 calls AppKitRootKt.k().
            default:
                return AppKitRootKt.k();
        }
    }
}
