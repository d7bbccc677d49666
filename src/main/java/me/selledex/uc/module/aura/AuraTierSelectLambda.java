/*
 * A Compose lambda that re-runs TierTabBar with the captured tier, selected index and selection
 * callback, using the composer handed to invoke.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.AuraTier;

public final class AuraTierSelectLambda implements Function2 {
    public final AuraTier tier;
    public final int selectedIndex;
    /**
     * onSelect is forwarded unchanged; this class never calls it.
     */
    public final Function1 onSelect;

    /**
     * Only tier, selectedIndex and onSelect are kept, so TierTabBar always gets updateChangedFlags(1) rather
     * than the caller's $changed.
     */
    public AuraTierSelectLambda(AuraTier auraTier, int selectedIndex, Function1 onSelect, int $changed) {
        this.tier = auraTier;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the casts throw.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // selectedIndex is the int the constructor received, passed on with no range check here.
        AuraScreenKt.TierTabBar(tier, selectedIndex, onSelect, composer, $changed);
        return Unit.INSTANCE;
    }
}
