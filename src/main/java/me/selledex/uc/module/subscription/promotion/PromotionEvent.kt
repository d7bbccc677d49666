package me.selledex.uc.module.subscription.promotion

/**
 * The later name of SubscriptionVia: the source that opened the subscription offer.
 */
typealias PromotionEvent = SubscriptionVia
