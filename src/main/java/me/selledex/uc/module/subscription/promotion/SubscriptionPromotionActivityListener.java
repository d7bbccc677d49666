/*
 * Context callback for SubscriptionPromotionActivity that injects it through the component's
 * SubscriptionPromotionInjector method.
 */
package me.selledex.uc.module.subscription.promotion;

import androidx.activity.ComponentActivity;

public final class SubscriptionPromotionActivityListener implements androidx.activity.contextaware.OnContextAvailableListener {
  public final Hilt_SubscriptionPromotionActivity activity;

  public SubscriptionPromotionActivityListener(Hilt_SubscriptionPromotionActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(android.content.Context context) {
    Hilt_SubscriptionPromotionActivity hiltActivity = activity;
    // The flag lives on the activity and is set before injecting, so repeat callbacks skip
    // injection and a failing cast is not retried.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      ((SubscriptionPromotionInjector) hiltActivity.generatedComponent())
          .injectSubscriptionPromotionActivity((SubscriptionPromotionActivity) hiltActivity);
    }
  }
}
