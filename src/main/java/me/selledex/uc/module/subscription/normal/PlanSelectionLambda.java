/*
 * Adapts a two-argument Compose lambda call into a SubscriptionPlanRow call with the captured
 * plans, enabled flag, selected index and selection callback.
 */
package me.selledex.uc.module.subscription.normal;

import androidx.compose.runtime.i3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlanSelectionLambda implements Function2 {
    public final List plans;
    public final boolean enabled;
    public final int selectedIndex;
    public final Function1 onItemSelected;

    public PlanSelectionLambda(List plans, boolean enabled, int selectedIndex, Function1 onItemSelected, int i) {
        this.plans = plans;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q)o;
        ((Integer)o2).getClass();
        // The incoming changed value is ignored after the cast. A constant 3073 passed through
        // i3.b goes down instead.
        int changed = i3.b(3073);
        SubscriptionComposeDialogKt.SubscriptionPlanRow(plans, enabled, selectedIndex, onItemSelected, composer, changed);
        return Unit.INSTANCE;
    }
}
