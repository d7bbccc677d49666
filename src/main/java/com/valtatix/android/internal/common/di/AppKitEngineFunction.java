package com.valtatix.android.internal.common.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valtatix.appkit.di.EngineModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.module.subscription.normal.SubscriptionComposeDialogKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppKitEngineFunction implements Function2 {
    public final int kind;

    /**
     * Only this overload takes kind from its argument; the byte is not used.
     */
    public AppKitEngineFunction(byte b, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return AppKitModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return EngineModuleKt.b((Scope) obj, (ParametersHolder) obj2);
            // Kind 2 and up land here: obj2 is ignored, the section is rendered with RecomposeScopeImplKt.updateChangedFlags(1),
            // and the result is Unit.
            default:
                Composer composer = (Composer) obj;
                SubscriptionComposeDialogKt.SubscriptionDialogDescriptionSection(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int argument is ignored; kind is always 2, so invoke always takes the dialog branch.
     */
    public AppKitEngineFunction(int i) {
        this.kind = 2;
    }
}
