/*
 * Supplies a zero-argument action chosen by the index fixed at construction.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputCancelUnitSupplier implements Function0 {
    public final int index;

    public InputCancelUnitSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // One class serves two lambdas; the index picks which one runs.
        switch (this.index) {
            case 0:
                return ComposableSingletons$InputCancelKt.inputCancelPreviewUnitAction();
            // Any index other than 0 runs nothing and just returns Unit.INSTANCE, so for example
            // index 1 is a no-op.
            default:
                return Unit.INSTANCE;
        }
    }
}
