/*
 * Holds no state, and each call returns whatever ComposableSingletons$ActionEntryKt.c() returns.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

public final class ActionEntrySimpleSupplier implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ActionEntryKt.c();
    }
}
