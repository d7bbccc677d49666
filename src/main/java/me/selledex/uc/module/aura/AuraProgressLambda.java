/*
 * A Compose lambda that re-runs ProgressBar with the captured progress value, the items list and
 * the composer given to invoke.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraProgressLambda implements Function2 {
    public final float progress;
    public final ArrayList items;

    public AuraProgressLambda(float progress, ArrayList items, int $changed) {
        this.progress = progress;
        // Only the list reference is stored, so later changes to that list are seen by ProgressBar
        // on the next invoke.
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the casts throw.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The constructor's $changed is dropped, so ProgressBar always receives updateChangedFlags(1). items is
        // passed unchanged.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AuraScreenKt.ProgressBar(progress, items, composer, $changed);
        return Unit.INSTANCE;
    }
}
