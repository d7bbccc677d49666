/*
 * Casts its single argument to String and returns the result of
 * SearchStatePreviewProvider.previewStringAction for it.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs;

import kotlin.jvm.functions.Function1;

public final class SearchStatePreviewStringMapper implements Function1 {
    @Override
    public final Object invoke(Object text) {
        return SearchStatePreviewProvider.previewStringAction((String) text);
    }
}
