package com.valtatix.appkit.ui.components.button;


/**
 * Zero-argument callback; the type of the captured owner depends on kind.
 */
public final class i implements kotlin.jvm.functions.Function0 {
    public final int a;
    public final Object b;

    /**
     * Parameters are (owner, kind), stored as kind in a and owner in b.
     */
    public i(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 needs a Function0 owner; any other kind needs a ServicesRegistry, otherwise the
        // cast throws.
        switch (this.a) {
            default:
                return AccountButtonKt.e((kotlin.jvm.functions.Function0) this.b);
        }
    }
}
