package me.selledex.uc.module.aura;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraTier;

public final class AuraTierLambda implements Function2 {
    public final AuraTier tier;

    public AuraTierLambda(AuraTier auraTier, int $changed) {
        this.tier = auraTier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p0;
        ((Number) p1).intValue();
        // A fixed i3.b(1) is passed because the constructor's $changed is not kept.
        int $changed = i3.b(1);
        AuraScreenKt.RankDetails(tier, composer, $changed);
        return Unit.INSTANCE;
    }
}
