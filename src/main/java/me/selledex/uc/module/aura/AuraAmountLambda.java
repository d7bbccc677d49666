package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraAmountLambda implements Function2 {
    public final double amount;

    public AuraAmountLambda(double amount, int $changed) {
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // Always updateChangedFlags(1), since the $changed given to the constructor is not kept.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AuraScreenKt.WeeklyAuraSection(amount, composer, $changed);
        return Unit.INSTANCE;
    }
}
