/*
 * Has no fields and returns ComposableSingletons$ActionEntryKt.a()'s value on every call.
 */
package com.valtatix.appkit.ui.components.internal.commons.entry;

public final class ActionEntrySupplier implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$ActionEntryKt.a();
    }
}
