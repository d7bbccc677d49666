/*
 * Renders one plan through SubscriptionPlanCard, using a subscription and its selected and enabled
 * flags captured when built.
 */
package me.selledex.uc.module.subscription.normal;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.IapSubscription;

public final class SubscriptionItemContent implements Function2 {
    public final IapSubscription subscription;
    public final boolean selected;
    public final boolean enabled;

    public final int $changed;
    public SubscriptionItemContent(IapSubscription subscription, boolean selected, boolean enabled, int $changed) {
        this.subscription = subscription;
        this.selected = selected;
        this.enabled = enabled;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q)o;
        ((Integer)o2).intValue();
        // The lowest bit of $changed is set before i3.b; the incoming second argument is only
        // unboxed, which throws if it is null.
        SubscriptionComposeDialogKt.SubscriptionPlanCard(this.subscription, this.selected, this.enabled, composer, i3.b($changed | 1));
        return Unit.INSTANCE;
    }
}
