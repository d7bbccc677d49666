package me.selledex.uc.module.aura;

import androidx.compose.runtime.i3;

import eightbitlab.com.blurview.BlurTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraBlurLambda implements Function2 {
    public final androidx.compose.ui.h modifier;
    public final BlurTarget blurTarget;
    public final AuraViewModel viewModel;

    /**
     * Captures everything AuraPanel needs. $changed is discarded, and invoke passes i3.b(1)
     * instead.
     */
    public AuraBlurLambda(androidx.compose.ui.h modifier, BlurTarget blurTarget, AuraViewModel auraViewModel, int $changed) {
        this.modifier = modifier;
        this.blurTarget = blurTarget;
        this.viewModel = auraViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p0;
        ((Number) p1).intValue();
        int $changed = i3.b(1);
        AuraScreenKt.AuraPanel(modifier, blurTarget, viewModel, composer, $changed);
        return Unit.INSTANCE;
    }
}
