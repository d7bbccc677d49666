/*
 * A Compose lambda that re-runs RankDetails for the captured tier with the composer given to each
 * invoke.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraTier;

public final class AuraTierLambda implements Function2 {
    public final AuraTier tier;

    public AuraTierLambda(AuraTier auraTier, int $changed) {
        this.tier = auraTier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number; the number is read and then
        // dropped.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed updateChangedFlags(1) is passed because the constructor's $changed is not kept.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AuraScreenKt.RankDetails(tier, composer, $changed);
        return Unit.INSTANCE;
    }
}
