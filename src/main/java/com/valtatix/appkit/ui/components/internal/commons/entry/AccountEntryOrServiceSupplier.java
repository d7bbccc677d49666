package com.valtatix.appkit.ui.components.internal.commons.entry;


public final class AccountEntryOrServiceSupplier implements kotlin.jvm.functions.Function0 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public AccountEntryOrServiceSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects AccountEntryKt.g; every other value, including negatives, selects
        // ServiceProvider.q1.
        switch (this.variant) {
            default:
                return AccountEntryKt.g();
        }
    }
}
