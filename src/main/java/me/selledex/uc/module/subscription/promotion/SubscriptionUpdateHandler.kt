/*
 * Acts as a subscription callback. It stores each received subscription in subscriptionState, then
 * runs delayedPromotionEffect in viewModelScope, so that work ends when the view model is cleared.
 */
package me.selledex.uc.module.subscription.promotion

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.model.IapSubscription

internal class SubscriptionUpdateHandler(private val viewModel: SubscriptionPromotionViewModel) : ((IapSubscription) -> Unit) {

    override fun invoke(subscription: IapSubscription) {
        viewModel.subscriptionState.value = subscription

        viewModel.viewModelScope.launch {
            delayedPromotionEffect(viewModel)
        }
    }
}
