/*
 * A no-argument callback that sets the dialog visibility delegate to false, starts
 * InstantMatchActivity through NormalExtensionsKt.startActivity, and then finishes this confirm
 * activity.
 */
package me.selledex.uc.module.instantMatch.confirm;

import android.app.Activity;

import androidx.compose.runtime.h2;

import kotlin.g0;

import me.selledex.uc.libs.extension.NormalExtensionsKt;
import me.selledex.uc.module.instantMatch.InstantMatchActivity;

public final class NavigateToMatchingAction implements kotlin.jvm.functions.a {
    public final InstantMatchConfirmActivity $context;
    public final h2 $dialogVisible$delegate;

    public NavigateToMatchingAction(InstantMatchConfirmActivity instantMatchConfirmActivity, h2 h2Var) {
        this.$context = instantMatchConfirmActivity;
        this.$dialogVisible$delegate = h2Var;
    }

    @Override
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        this.$dialogVisible$delegate.setValue(hidden);
        Activity activity = this.$context;
        // The next screen is started before this activity finishes, so the finish call does not
        // come ahead of the launch.
        NormalExtensionsKt.startActivity(activity, InstantMatchActivity.class);
        // Finishing closes the confirm screen.
        activity.finish();
        return g0.a;
    }
}
