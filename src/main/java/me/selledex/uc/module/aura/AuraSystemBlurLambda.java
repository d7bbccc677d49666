/*
 * A Compose lambda that re-runs AuraDashboard with the captured auraSystem and blurTarget,
 * forwarding the $changed bits it was built with.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import eightbitlab.com.blurview.BlurTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraSystem;

public final class AuraSystemBlurLambda implements Function2 {
    public final AuraSystem auraSystem;
    public final BlurTarget blurTarget;
    public final int changed;

    public AuraSystemBlurLambda(AuraSystem auraSystem, BlurTarget blurTarget, int $changed) {
        this.auraSystem = auraSystem;
        this.blurTarget = blurTarget;
        // changed is kept so invoke can pass the caller's bits on; with 0 stored, AuraDashboard
        // receives updateChangedFlags(1).
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts need a Composer and a Number; the number itself is discarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Unlike the lambdas that pass updateChangedFlags(1), this ORs the stored changed bits with 1, e.g. 6
        // becomes updateChangedFlags(7).
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuraScreenKt.AuraDashboard(auraSystem, blurTarget, composer, $changed);
        return Unit.INSTANCE;
    }
}
