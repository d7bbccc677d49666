/*
 * A Compose lambda that re-runs BoostSection for the captured auraSystem, using the composer given
 * to invoke and flags built from the stored changed value.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraSystem;

public final class AuraSystemPreviewLambda implements Function2 {
    public final AuraSystem auraSystem;
    public final int changed;

    public AuraSystemPreviewLambda(AuraSystem auraSystem, int $changed) {
        this.auraSystem = auraSystem;
        // Stored so each invoke can reuse the caller's bits instead of a fixed value.
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Keeps the caller's changed bits and sets bit 0, e.g. 2 | 1 = 3, before calling updateChangedFlags.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuraScreenKt.BoostSection(auraSystem, composer, $changed);
        return Unit.INSTANCE;
    }
}
