package com.valtatix.appkit.ui.components.button;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.components.internal.commons.button.ButtonData;

/**
 * Four-argument content callback that forwards to ComposableSingletons$LoadingButtonKt.a.
 */
public final class LoadingButtonSpinnerContent implements kotlin.jvm.functions.Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object data, Object composer, Object changed) {
        // Arguments must be (RowScope, ButtonData, Composer, Integer) in that order; a null final
        // argument throws during unboxing.
        return ComposableSingletons$LoadingButtonKt.a((RowScope) scope, (ButtonData) data, (Composer) composer, ((Integer) changed).intValue());
    }
}
