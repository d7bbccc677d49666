package me.selledex.uc.module.aura;

import androidx.compose.runtime.i3;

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
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p0;
        ((Number) p1).intValue();
        // Unlike the lambdas that pass i3.b(1), this ORs the stored changed bits with 1, e.g. 6
        // becomes i3.b(7).
        int $changed = i3.b(changed | 1);
        AuraScreenKt.AuraDashboard(auraSystem, blurTarget, composer, $changed);
        return Unit.INSTANCE;
    }
}
