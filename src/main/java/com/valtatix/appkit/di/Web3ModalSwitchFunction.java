package com.valtatix.appkit.di;

import androidx.compose.runtime.Composer;
import com.valtatix.appkit.ui.components.internal.commons.LoadingKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared lambda class; kind selects which body runs on invoke().
public final class Web3ModalSwitchFunction implements Function2 {
    public final int kind;

    public Web3ModalSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind 0 takes Koin arguments; any other kind takes a Composer and an Integer change mask.
        switch(kind) {
            case 0 -> {
                return Web3ModalModuleKt.i((org.koin.core.scope.Scope) object, (org.koin.core.parameter.ParametersHolder) object2);
            }
            default -> {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The wallet list's loading animation (assets/list_loading.json).
                LoadingKt.listLoadingAnimation(composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
