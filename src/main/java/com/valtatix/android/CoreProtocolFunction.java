package com.valtatix.android;

import com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntryKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Two-argument callback whose target is picked by kind. captured must fit that branch: a String for
 * 0, a q for any other value.
 */
public final class CoreProtocolFunction implements Function2 {
    public final int kind;
    public final Object captured;

    public CoreProtocolFunction(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CoreProtocol.c((String) this.captured, (Scope) obj, (ParametersHolder) obj2);
            default:
                // Every kind other than 0 lands here, and obj2 must be an Integer.
                return AccountEntryKt.f((Function3) this.captured, (Composer) obj, (Integer) obj2);
        }
    }
}
