package me.selledex.uc.module.subscription.promotion.whoLikeMe;

/**
 * Has no members. The object generatedComponent() returns must implement it, or the attach cast throws.
 */
public interface WhoLikeMeEntryPoint {}
