package com.valtatix.appkit.ui.components.internal.commons.entry;


public final class StoreEntryOrServiceSupplier implements kotlin.jvm.functions.Function0 {
    /** Kept from the shared lambda class; every value runs the store entry action. */
    public final int variant;
    /**
     * Must be a Function0.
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
