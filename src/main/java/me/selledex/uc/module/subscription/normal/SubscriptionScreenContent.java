/*
 * Turns a two-argument Compose lambda call into at most one SubscriptionScreenBody call, carrying
 * nine values captured at construction.
 */
package me.selledex.uc.module.subscription.normal;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the plan body, then the terms dialog while termsAcceptedState is true, then a loading
 * dialog driven by busyState. The body stands in SubscriptionScreenBody.kt.
 */
public final class SubscriptionScreenContent implements Function2 {
    public final boolean showPlans;
    public final Context context;
    public final String iapProductId;
    public final String termsUrl;
    public final State plansState;
    public final SubscriptionViewModel viewModel;
    public final Function0 onDismiss;
    /**
     * Kept as a MutableState, so the body gets a writable handle to the same state object the
     * caller holds.
     */
    public final MutableState termsAcceptedState;
    public final State busyState;

    public SubscriptionScreenContent(boolean showPlans, Context context, String iapProductId, String termsUrl, State plansState, SubscriptionViewModel viewModel, Function0 onDismiss, MutableState termsAcceptedState, State busyState) {
        this.showPlans = showPlans;
        this.context = context;
        this.iapProductId = iapProductId;
        this.termsUrl = termsUrl;
        this.plansState = plansState;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.termsAcceptedState = termsAcceptedState;
        this.busyState = busyState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The second argument must be an Integer; null or another type throws before any
        // composition.
        int changed = (Integer)changedArg;
        // When shouldExecute returns false, nothing below runs and skipToGroupEnd is called instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The body always gets 0 as its own changed value, whatever arrived here.
            SubscriptionScreenBodyKt.SubscriptionScreenBody(showPlans, context, iapProductId, termsUrl, plansState, viewModel, onDismiss, termsAcceptedState, busyState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
