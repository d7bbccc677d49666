/*
 * When the Compose effect is disposed, sends a store refresh event to the view model.
 */
package me.selledex.uc.module.subscription.normal

import androidx.compose.runtime.DisposableEffectResult

class SubscriptionDisposable(
    private val viewModel: SubscriptionViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.rxStoreRefreshEvent.accept(Unit)
    }
}
