/*
 * A Function0 whose invoke returns the result of ComposableSingletons$IconsKt.d() on each call.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import kotlin.jvm.functions.Function0;

public final class IconsDSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$IconsKt.d();
    }
}
