package me.selledex.uc.module.aura;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraSystem;

public final class AuraSystemActionLambda implements Function2 {
    public final AuraSystem auraSystem;
    public final Function0 onClick;

    public AuraSystemActionLambda(AuraSystem auraSystem, Function0 onClick, int $changed) {
        this.auraSystem = auraSystem;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q) p0;
        ((Number) p1).intValue();
        // The constructor's $changed is not stored, so drawAuraCard always receives i3.b(1) along
        // with auraSystem and onClick.
        int $changed = i3.b(1);
        AuraCard.drawAuraCard(auraSystem, onClick, composer, $changed);
        return Unit.INSTANCE;
    }
}
