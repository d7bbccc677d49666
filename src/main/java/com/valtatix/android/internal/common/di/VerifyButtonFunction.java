package com.valtatix.android.internal.common.di;

import com.valtatix.appkit.ui.components.button.ComposableSingletons$LoadingButtonKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Kind 0 resolves through VerifyModuleKt from a Koin scope. Any other value renders a composable
 * from a Composer and an Integer.
 */
public final class VerifyButtonFunction implements Function2 {
    public final int kind;

    public VerifyButtonFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return VerifyModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            default:
                return ComposableSingletons$LoadingButtonKt.b((Composer) obj, (Integer) obj2);
        }
    }
}
