/*
 * Re-runs activity.Content with the composer passed to invoke and ignores the second invoke
 * argument.
 */
package me.selledex.uc.module.instantMatch.confirm;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class InstantMatchConfirmScreenContent implements kotlin.jvm.functions.Function2 {
    public final InstantMatchConfirmActivity activity;

    public InstantMatchConfirmScreenContent(InstantMatchConfirmActivity instantMatchConfirmActivity, int changed) {
        this.activity = instantMatchConfirmActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Content always receives updateChangedFlags(1). The changed value given to the constructor is not kept.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.activity.Content(composer, changedFlags);
        // Returns Unit.INSTANCE, since Content is called only for its effect.
        return Unit.INSTANCE;
    }
}
