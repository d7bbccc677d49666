/*
 * Persists a subscription promotion to Realm through RealmManager, with no other handling.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.SubscriptionPromotion

private suspend fun savePromotion(promotion: SubscriptionPromotion) {
    RealmManager.save(promotion)
}
