/*
 * Each invocation builds a SubscriptionPromotion from the promotion id alone and saves it through
 * RealmManager, so repeated calls save the same id again.
 */
package me.selledex.uc.remote.repository

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.SubscriptionPromotion

private class SubscriptionPromotionLambda(
    private val promotionId: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = RealmManager.realmConfig
        val promotion = SubscriptionPromotion(id = promotionId)
        RealmManager.save(promotion)
    }
}
