/*
 * Holds the arguments of one WalletConnect row and, when invoked with a composer, draws that row
 * through WalletConnectListSelectKt.d.
 */
package com.valtatix.appkit.ui.components.internal.walletconnect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletConnectListSelectContent implements Function2 {
    public final String a;
    public final Function0 c;
    public final int e;
    public final int d;
    public final boolean b;

    /**
     * Parameters arrive in a different order than invoke forwards them: label, onClick, selected,
     * styleKey, then sizeKey.
     */
    public WalletConnectListSelectContent(int styleKey, int sizeKey, String label, Function0 onClick,
             boolean selected) {
        this.a = label;
        this.b = selected;
        this.c = onClick;
        this.d = styleKey;
        this.e = sizeKey;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The two stored keys fill d's changed and defaults slots; a mask argument that is not an
        // Integer fails the cast, and a null one throws on unboxing.
        return WalletConnectListSelectKt.d(this.a, this.c, this.b, this.d,
                this.e, (Composer) composer, ((Integer) changed).intValue());
    }
}
