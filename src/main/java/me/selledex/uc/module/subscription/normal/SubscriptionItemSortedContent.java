/*
 * Renders the price text for one plan through SubscriptionPriceText, passing the captured
 * subscription, flags and sortKey.
 */
package me.selledex.uc.module.subscription.normal;

import androidx.compose.runtime.i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import me.selledex.uc.model.IapSubscription;

public final class SubscriptionItemSortedContent implements Function2 {
    public final IapSubscription subscription;
    public final boolean selected;
    public final boolean enabled;
    /**
     * Stored unchanged and handed on as the fourth argument; this class never reads or compares
     * it.
     */
    public final long sortKey;
    public final int $changed;

    public SubscriptionItemSortedContent(IapSubscription subscription, boolean selected, boolean enabled, long sortKey, int $changed) {
        this.subscription = subscription;
        this.selected = selected;
        this.enabled = enabled;
        this.sortKey = sortKey;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.q composer = (androidx.compose.runtime.q)o;
        ((Integer)o2).intValue();
        // $changed with its lowest bit set goes through i3.b. Example: 4 becomes 5. The lambda's
        // own changed argument is ignored.
        SubscriptionComposeDialogKt.SubscriptionPriceText(this.subscription, this.selected, this.enabled, this.sortKey, composer, i3.b($changed | 1));
        return Unit.INSTANCE;
    }
}
