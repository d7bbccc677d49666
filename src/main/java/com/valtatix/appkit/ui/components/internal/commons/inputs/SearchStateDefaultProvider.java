/*
 * Holds no state and returns whatever SearchStatePreviewProvider.previewDefaultAction returns on
 * each call.
 */
package com.valtatix.appkit.ui.components.internal.commons.inputs;

import kotlin.jvm.functions.Function0;

public final class SearchStateDefaultProvider implements Function0 {
    @Override
    public final Object invoke() {
        return SearchStatePreviewProvider.previewDefaultAction();
    }
}
