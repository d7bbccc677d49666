/*
 * Selector 0 makes this a composable body taking a Composer and an Integer. Any other value makes
 * it a function of a Koin Scope and ParametersHolder that returns the result of
 * FoundationNetworkModuleKt.f.
 */
package com.valtatix.appkit.ui.components.internal.commons;

import androidx.compose.runtime.Composer;

import com.valtatix.foundation.di.FoundationNetworkModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IconsJOrNetworkContent implements Function2 {
    // Picks which of the two bodies this instance runs.
    public final int selector;

    public IconsJOrNetworkContent(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$IconsKt.j((Composer) p1, (Integer) p2);
            // The arguments must suit the selector; passing a Composer here throws
            // ClassCastException.
            default:
                return FoundationNetworkModuleKt.f((Scope) p1, (ParametersHolder) p2);
        }
    }
}
