/*
 * Three unrelated bodies share this Function2 and the selector chooses among them. Selector 0
 * renders through ComposableSingletons$IconsKt.l with a Composer and an Integer. Selector 1 takes
 * a Koin Scope and ParametersHolder and returns the result of PreviewsKt.a, and every other value
 * does the same with FoundationNetworkModuleKt.e.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import com.valtatix.appkit.ui.previews.PreviewsKt;
import com.valtatix.foundation.di.FoundationNetworkModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IconsLPreviewNetworkContent implements Function2 {
    // Picks which of the three bodies this instance runs.
    public final int selector;

    public IconsLPreviewNetworkContent(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Callers must pass argument types that fit the selector; a mismatch fails with
        // ClassCastException at the cast in the chosen branch.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) p1;
                Integer changed = (Integer) p2;
                return ComposableSingletons$IconsKt.l(composer, changed);
            case 1:
                Scope previewScope = (Scope) p1;
                ParametersHolder previewParameters = (ParametersHolder) p2;
                return PreviewsKt.a(previewScope, previewParameters);
            default:
                Scope networkScope = (Scope) p1;
                ParametersHolder networkParameters = (ParametersHolder) p2;
                return FoundationNetworkModuleKt.e(networkScope, networkParameters);
        }
    }
}
