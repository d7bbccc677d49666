package me.selledex.uc.module.subscription.promotion.noAd;

/**
 * Has no members. The generatedComponent() result must implement it, or the attach cast throws.
 */
public interface NoAdEntryPoint {}
