package com.valtatix.appkit.di;

import androidx.compose.foundation.layout.e3;
import androidx.compose.runtime.q;

import com.airbnb.lottie.compose.b0;
import com.airbnb.lottie.compose.m;
import com.airbnb.lottie.compose.s;
import com.airbnb.lottie.i;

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
        // Kind 0 takes Koin arguments; any other kind takes a q and an Integer change mask.
        switch(kind) {
            case 0 -> {
                return Web3ModalModuleKt.i((org.koin.core.scope.a) object, (org.koin.core.parameter.a) object2);
            }
            default -> {
                q composer = (q) object;
                int intValue = (Integer) object2;
                // The low two bits of the mask are change flags; a value of 2 there marks this
                // call as skippable.
                int changedFlag = intValue & 1;
                // Renders the loading animation unless composition can be skipped.
                if (composer.F(changedFlag, (intValue & 3) != 2)) {
                    // The animation is loaded by asset name, so renaming list_loading.json breaks
                    // this lookup.
                    i lottieComposition = (i) b0.c(new s.a("list_loading.json"), composer).getValue();
                    e3 modifier = e3.c;
                    m.a(lottieComposition, modifier, composer, 1572912);
                } else {
                    composer.m();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
