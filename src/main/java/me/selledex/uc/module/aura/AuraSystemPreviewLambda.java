package me.selledex.uc.module.aura;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraSystem;

public final class AuraSystemPreviewLambda implements Function2 {
    public final AuraSystem auraSystem;
    public final int changed;

    public AuraSystemPreviewLambda(AuraSystem auraSystem, int $changed) {
        this.auraSystem = auraSystem;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p0;
        ((Number) p1).intValue();
        // Keeps the caller's changed bits and sets bit 0, e.g. 2 | 1 = 3, before calling i3.b.
        int $changed = i3.b(changed | 1);
        AuraScreenKt.BoostSection(auraSystem, composer, $changed);
        return Unit.INSTANCE;
    }
}
