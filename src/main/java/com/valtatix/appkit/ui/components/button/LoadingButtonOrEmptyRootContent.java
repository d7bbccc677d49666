/*
 * Two-argument callback holding one int. It calls LoadingButtonKt.b or AppKitRootKt.j by kind,
 * passing the stored int, the Composer and the unboxed Integer.
 */
package com.valtatix.appkit.ui.components.button;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.internal.root.AppKitRootKt;

public final class LoadingButtonOrEmptyRootContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int b;

    /**
     * Parameters are (size, kind); size is stored in b.
     */
    public LoadingButtonOrEmptyRootContent(int size, int kind) {
        this.kind = kind;
        this.b = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Integer) second).intValue();
        // For example, kind 0 with b = 3 calls LoadingButtonKt.b(3, composer, changed), and kind 1
        // or -1 calls AppKitRootKt.j(3, composer, changed).
        switch (this.kind) {
            case 0:
                return LoadingButtonKt.b(this.b, composer, changed);
            default:
                return AppKitRootKt.j(this.b, composer, changed);
        }
    }
}
