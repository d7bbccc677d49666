package me.selledex.uc.module.subscription.promotion.featureList;

/**
 * Has no members. The object generatedComponent() returns must still implement it, or the attach cast throws.
 */
public interface FeatureListEntryPoint {}
