/*
 * Zero-argument function whose constructor-fixed selector a chooses the static call that invoke
 * forwards to and whose result it returns.
 */
package androidx.window.embedding;

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.jvm.functions.Function0;

public final class k0 implements Function0 {
    public final int a;

    public k0(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (a) {
            case 0:
                return v0.N();
            // Every selector other than 0, negatives included, ends up at
            // HandleInvocationsFromAdViewer.p().
            default:
                return HandleInvocationsFromAdViewer.p();
        }
    }
}
