package com.valtatix.appkit.ui.components.internal.commons.entry;


public final class AccountEntryOrServiceSupplier implements kotlin.jvm.functions.Function0 {
    /** Kept from the shared lambda class; every value runs AccountEntryKt.g. */
    public final int variant;

    public AccountEntryOrServiceSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            default:
                return AccountEntryKt.g();
        }
    }
}
