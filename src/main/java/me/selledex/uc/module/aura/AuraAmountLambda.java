/*
 * A Compose lambda that re-runs WeeklyAuraSection with the captured amount and the composer passed
 * to invoke; changedArg is unboxed but not used.
 */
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
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or invoke throws
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Always updateChangedFlags(1), since the $changed given to the constructor is not kept.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AuraScreenKt.WeeklyAuraSection(amount, composer, $changed);
        return Unit.INSTANCE;
    }
}
