/*
 * Data the subscription screen observes: the offered subscriptions as LiveData and one-off UI
 * events as a SharedFlow.
 */
package me.selledex.uc.module.subscription.normal

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.SharedFlow
import me.selledex.uc.model.IapSubscription

interface SubscriptionViewModelOutputs {

    val iapSubscription: LiveData<List<IapSubscription>>

    val uiEvent: SharedFlow<SubscriptionUiEvent>
}
