/*
 * Calls PreviewsKt.e on every invoke and returns its result unchanged.
 */
package com.valtatix.appkit.ui.previews;

import kotlin.jvm.functions.Function0;

public final class PreviewNoActionSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return PreviewsKt.e();
    }
}
