package com.valtatix.appkit.ui.components.internal.commons.button;


public final class ButtonOrServiceSupplier implements kotlin.jvm.functions.Function0 {
    /** Chooses which of the two lambdas this instance runs. */
    public final int variant;

    public ButtonOrServiceSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 selects the button lambda; any other value falls through to
        // ServiceProvider.H0.
        switch (this.variant) {
            default:
                return ComposableSingletons$ButtonKt.a();
        }
    }
}
