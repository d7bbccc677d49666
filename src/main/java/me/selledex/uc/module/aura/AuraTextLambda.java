/*
 * A Compose lambda that re-runs BenefitRow with the captured title, subtitle and enabled flag. The
 * constructor's $default is dropped, and invoke always passes updateChangedFlags(1).
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraTextLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;

    /**
     * The parameter order here is title, enabled, subtitle, while BenefitRow takes title,
     * subtitle, enabled.
     */
    public AuraTextLambda(int $default, String title, boolean enabled, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AuraScreenKt.BenefitRow(title, subtitle, enabled, composer, $changed);
        return Unit.INSTANCE;
    }
}
