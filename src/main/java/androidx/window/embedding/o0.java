/*
 * Zero-argument function that returns whatever v0.l() returns, holding no state.
 */
package androidx.window.embedding;

import kotlin.jvm.functions.Function0;

public final class o0 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return v0.l();
    }
}
