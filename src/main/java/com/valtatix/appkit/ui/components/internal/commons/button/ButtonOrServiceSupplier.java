package com.valtatix.appkit.ui.components.internal.commons.button;


public final class ButtonOrServiceSupplier implements kotlin.jvm.functions.Function0 {
    /** Kept from the shared lambda class; every value runs the button lambda. */
    public final int variant;

    public ButtonOrServiceSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            default:
                return ComposableSingletons$ButtonKt.a();
        }
    }
}
