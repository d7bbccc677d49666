/*
 * Adapts a two-argument Compose lambda call into one SubscriptionDialogBody call. It uses the plan
 * list, the enabled flag and five callbacks captured at construction. The last constructor
 * argument is not stored.
 */
package me.selledex.uc.module.subscription.normal;

import androidx.compose.runtime.i3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlanListContentLambda implements Function2 {
    public final List plans;
    public final boolean enabled;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function1 onItemSelected;
    public final Function0 onClose;

    public PlanListContentLambda(List plans, boolean enabled, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function1 onItemSelected, Function0 onClose, int i) {
        this.plans = plans;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onItemSelected = onItemSelected;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q)o;
        ((Integer)o2).getClass();
        // The caller's changed value is only cast, never used. A fixed 24577 goes through i3.b
        // instead, so a null or non-Integer second argument throws before rendering.
        int changed = i3.b(24577);
        SubscriptionComposeDialogKt.SubscriptionDialogBody(plans, enabled, onFirstAction, onSecondAction, onThirdAction, onItemSelected, onClose, composer, changed);
        return Unit.INSTANCE;
    }
}
