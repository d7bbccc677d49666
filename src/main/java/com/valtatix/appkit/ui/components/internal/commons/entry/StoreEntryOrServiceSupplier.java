package com.valtatix.appkit.ui.components.internal.commons.entry;


public final class StoreEntryOrServiceSupplier implements kotlin.jvm.functions.Function0 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;
    /**
     * The type this must have depends on variant: a Function0 for 0, a ServicesRegistry otherwise.
     */
    public final Object value;

    public StoreEntryOrServiceSupplier(Object value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            default:
                // A mismatched value passes the constructor unchecked and only throws
                // ClassCastException here, at invoke.
                return StoreEntryKt.c((kotlin.jvm.functions.Function0) this.value);
        }
    }
}
