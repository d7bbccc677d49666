/*
 * Passes every view model event to a PurchaseStateCollector. collect suspends until the events
 * flow ends or the coroutine is cancelled.
 */
package me.selledex.uc.module.subscription.normal

import android.content.Context
import androidx.compose.runtime.h2

suspend fun purchaseCollectorCoroutine(
    viewModel: SubscriptionViewModel,
    onSuccess: () -> Unit,
    onComplete: () -> Unit,
    context: Context,
    loadingState: h2<Boolean>
) {
    viewModel.events.collect(PurchaseStateCollector(onSuccess, onComplete, context, loadingState))
}
