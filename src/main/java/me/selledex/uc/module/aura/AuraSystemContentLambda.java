/*
 * A Compose lambda that re-runs CurrentRankings for the captured auraSystem, keeping the $changed
 * value given at construction for use on each invoke.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraSystem;

public final class AuraSystemContentLambda implements Function2 {
    public final AuraSystem auraSystem;
    public final int changed;

    public AuraSystemContentLambda(AuraSystem auraSystem, int $changed) {
        this.auraSystem = auraSystem;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Number passed as changedArg is unboxed and ignored; only the stored changed value
        // affects the flags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored changed bits are ORed with 1 before updateChangedFlags, e.g. 0 becomes 1 and 4 becomes 5.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuraScreenKt.CurrentRankings(auraSystem, composer, $changed);
        return Unit.INSTANCE;
    }
}
