/*
 * A Compose lambda that re-runs AuraCard.drawAuraCard with the captured auraSystem and onClick
 * callback, using the composer it is handed each time.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraSystem;

public final class AuraSystemActionLambda implements Function2 {
    public final AuraSystem auraSystem;
    public final Function0 onClick;

    public AuraSystemActionLambda(AuraSystem auraSystem, Function0 onClick, int $changed) {
        this.auraSystem = auraSystem;
        // onClick is passed through as is; this class never calls it itself.
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number; the number is unboxed and
        // ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The constructor's $changed is not stored, so drawAuraCard always receives updateChangedFlags(1) along
        // with auraSystem and onClick.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AuraCard.drawAuraCard(auraSystem, onClick, composer, $changed);
        return Unit.INSTANCE;
    }
}
