package me.selledex.uc.module.aura;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraAmountLambda implements Function2 {
    public final double amount;

    public AuraAmountLambda(double amount, int $changed) {
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p0;
        ((Number) p1).intValue();
        // Always i3.b(1), since the $changed given to the constructor is not kept.
        int $changed = i3.b(1);
        AuraScreenKt.WeeklyAuraSection(amount, composer, $changed);
        return Unit.INSTANCE;
    }
}
