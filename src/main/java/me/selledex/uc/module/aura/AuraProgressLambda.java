package me.selledex.uc.module.aura;

import androidx.compose.runtime.i3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraProgressLambda implements Function2 {
    public final float progress;
    public final ArrayList items;

    public AuraProgressLambda(float progress, ArrayList items, int $changed) {
        this.progress = progress;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p0;
        ((Number) p1).intValue();
        // The constructor's $changed is dropped, so ProgressBar always receives i3.b(1). items is
        // passed unchanged.
        int $changed = i3.b(1);
        AuraScreenKt.ProgressBar(progress, items, composer, $changed);
        return Unit.INSTANCE;
    }
}
