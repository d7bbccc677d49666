package com.valtatix.appkit.ui.components.button;


/**
 * Zero-argument callback over a captured Function0 owner.
 */
public final class AccountButtonClickSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object b;

    /**
     * Parameters are (owner, kind); owner is stored in b.
     */
    public AccountButtonClickSupplier(Object owner, int kind) {
        this.kind = kind;
        this.b = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner must be a Function0, otherwise the cast throws.
        switch (this.kind) {
            default:
                return AccountButtonKt.e((kotlin.jvm.functions.Function0) this.b);
        }
    }
}
