/*
 * Declares what an implementer exposes: the promotion view model, its owner and the LiveData that
 * marks it as viewed.
 */
package me.selledex.uc.module.subscription.promotion

import androidx.lifecycle.MutableLiveData

interface SubscriptionPromotionViewModelProvider {
    fun getPromotionViewModel(): SubscriptionPromotionViewModel

    fun getPromotionOwner(): SubscriptionPromotionViewModel

    fun getViewedState(): MutableLiveData<Unit>
}
