/*
 * A Compose lambda that re-runs TierTab for one tier with its selected and enabled state, click
 * callback and modifier, using the composer handed to invoke.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraTier;

public final class AuraTierCardLambda implements Function2 {
    public final AuraTier tier;
    public final boolean selected;
    public final boolean enabled;
    /**
     * onClick is forwarded to TierTab untouched; this class does not call it.
     */
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * $changed is accepted but not stored, so invoke always passes updateChangedFlags(1) to TierTab.
     */
    public AuraTierCardLambda(AuraTier auraTier, boolean selected, boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, int $changed) {
        this.tier = auraTier;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts need a Composer and a Number; changedArg is unboxed and discarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments go in the order the constructor takes them, followed by composer and flags.
        AuraScreenKt.TierTab(tier, selected, enabled, onClick, modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}
