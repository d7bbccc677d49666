/*
 * Persists a subscription promotion through RealmManager as a suspending call.
 */
package me.selledex.uc.network.socket

import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.SubscriptionPromotion

suspend inline fun SubscriptionPromotionSaveCoroutine(promotion:SubscriptionPromotion):Unit = RealmManager.save(promotion)
