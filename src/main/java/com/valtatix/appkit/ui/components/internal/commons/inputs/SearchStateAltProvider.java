/*
 * Holds no state and returns whatever SearchStatePreviewProvider.previewAltAction returns.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs;

import kotlin.jvm.functions.Function0;

public final class SearchStateAltProvider implements Function0 {
    @Override
    public final Object invoke() {
        return SearchStatePreviewProvider.previewAltAction();
    }
}
