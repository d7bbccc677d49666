/*
 * Adapts three unrelated one-argument callbacks to Kotlin's Function1, choosing by a kind fixed at
 * construction. Each branch casts both the stored target and the argument to the types it expects.
 * Kind 0 forwards a String to the liveness screen, and kind 1 passes an InMobiNative to a static
 * helper on its Uc target. Any other kind writes a formatted price into the no-ad subscription
 * screen.
 */
package com.solsato.lib.liveness.ui;

import com.google.android.gms.internal.ads.i80;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Uc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.selledex.uc.model.IapSubscription;
import me.selledex.uc.databinding.FragmentSubscriptionNoAdBinding;
import me.selledex.uc.module.subscription.promotion.noAd.NoAdFragment;
import me.selledex.uc.module.subscription.promotion.noAd.PriceTextFormatter;

/** Single-argument function that runs one of several actions, chosen by {@code kind}. */
public final class ActionInvokeFunction implements Function1 {
    public final Object target;
    public final int kind;

    public ActionInvokeFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: return LivenessActivity.handleMessage((LivenessActivity) target, (String) obj);
            case 1: return Uc.e((Uc) target, (InMobiNative) obj);
            // Any kind other than 0 or 1 lands here, so the argument must be an IapSubscription.
            default: {
                NoAdFragment this_cv = (NoAdFragment) target;
                IapSubscription subscription = (IapSubscription) obj;
                String originalPrice = subscription.getOriginalPrice();
                String storePrice = subscription.getStorePrice();
                FragmentSubscriptionNoAdBinding binding = this_cv.getBinding$app_release();
                // A null binding skips the text update but still returns Unit, so the caller gets
                // the same result either way.
                if (binding != null) {
                    binding.priceTextView.setText(i80.e(new PriceTextFormatter(originalPrice, storePrice, this_cv)));
                    Unit unit = Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
