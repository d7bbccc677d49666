package com.valtatix.android;

import com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntryKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Two-argument callback whose target is picked by header. array must fit that branch: a String for
 * 0, a q for any other value.
 */
public final class CoreProtocolFunction implements Function2 {
    public final int header;
    public final Object array;

    public CoreProtocolFunction(Object obj, int i) {
        this.header = i;
        this.array = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.header) {
            case 0:
                return CoreProtocol.c((String) this.array, (Scope) obj, (ParametersHolder) obj2);
            default:
                // Every header other than 0 lands here, and obj2 must be an Integer.
                return AccountEntryKt.f((Function3) this.array, (Composer) obj, (Integer) obj2);
        }
    }
}
