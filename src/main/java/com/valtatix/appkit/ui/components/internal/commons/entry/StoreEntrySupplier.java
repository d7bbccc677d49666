/*
 * Has no fields and returns StoreEntryKt.i()'s value on every call.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

public final class StoreEntrySupplier implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return StoreEntryKt.i();
    }
}
