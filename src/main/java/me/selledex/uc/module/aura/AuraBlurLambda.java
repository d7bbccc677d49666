/*
 * A Compose lambda that calls AuraPanel with the captured modifier, blurTarget and viewModel plus
 * the composer it is handed, so the panel can be re-run with the same inputs.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import eightbitlab.com.blurview.BlurTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraBlurLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final BlurTarget blurTarget;
    public final AuraViewModel viewModel;

    /**
     * Captures everything AuraPanel needs. $changed is discarded, and invoke passes updateChangedFlags(1)
     * instead.
     */
    public AuraBlurLambda(androidx.compose.ui.Modifier modifier, BlurTarget blurTarget, AuraViewModel auraViewModel, int $changed) {
        this.modifier = modifier;
        this.blurTarget = blurTarget;
        this.viewModel = auraViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts require a Composer and a Number; the number is unboxed and then dropped.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order is modifier, blurTarget, viewModel, then composer and flags, matching
        // AuraPanel's parameter list.
        AuraScreenKt.AuraPanel(modifier, blurTarget, viewModel, composer, $changed);
        return Unit.INSTANCE;
    }
}
