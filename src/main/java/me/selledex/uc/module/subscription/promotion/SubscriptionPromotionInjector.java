package me.selledex.uc.module.subscription.promotion;

/**
 * The object generatedComponent() returns must implement this, or the listener's cast throws.
 */
public interface SubscriptionPromotionInjector {
  void injectSubscriptionPromotionActivity(SubscriptionPromotionActivity activity);
}
