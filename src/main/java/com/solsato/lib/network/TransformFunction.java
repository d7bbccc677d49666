/*
 * Exposes two unrelated one-argument transforms as a Function1, picked by a kind fixed at
 * construction. Kind 0 passes an Integer to ProgressRequestBody.onProgress, and any other kind
 * passes a PlatformTab to RedirectWalletScreenKt.d0.
 */
package com.solsato.lib.network;

import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab;
import com.valtatix.appkit.ui.routes.connect.redirect.RedirectWalletScreenKt;

import kotlin.jvm.functions.Function1;

/** Single-argument function that runs one of two transforms, chosen by {@code kind}. */
public final class TransformFunction implements Function1 {
    public final int kind;

    public TransformFunction(int v) {
        this.kind = v;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0: return ProgressRequestBody.onProgress((Integer) obj);
            default: return RedirectWalletScreenKt.d0((PlatformTab) obj);
        }
    }
}
