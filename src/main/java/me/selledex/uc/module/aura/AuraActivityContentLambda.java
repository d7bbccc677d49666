/*
 * A Compose restart lambda that calls activity.Content with the composer it receives each time it
 * is invoked, holding only the activity.
 */
package me.selledex.uc.module.aura;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuraActivityContentLambda implements Function2 {
    public final AuraActivity activity;

    public AuraActivityContentLambda(AuraActivity auraActivity, int $default) {
        this.activity = auraActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the casts throw
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int $changed = AuraActivity.$stable;
        // The constructor's $default is not stored, so Content always receives updateChangedFlags(1).
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        activity.Content(composer, i);
        return Unit.INSTANCE;
    }
}
