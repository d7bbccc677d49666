package me.selledex.uc.broadcast

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.SubscriptionPromotion

/**
 * Stores a [SubscriptionPromotion] for the given value.
 */
class PromotionGrantCoroutine(private val promotionId: Long) {

    suspend fun invoke() {
        // The first argument is always 0; only promotionId comes from the caller.
        RealmManager.save(SubscriptionPromotion(0, promotionId))
    }
}
