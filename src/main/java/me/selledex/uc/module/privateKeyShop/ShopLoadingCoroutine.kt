/*
 * Shows loading, then loads the key shop on the view model's dispatcher and suspends until loading
 * finishes.
 */
package me.selledex.uc.module.privateKeyShop

import kotlinx.coroutines.withContext

class ShopLoadingCoroutine(private val viewModel: PrivateKeyShopViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableEvents.emit(
            UiEvent.LoadingChanged(isLoading = true)
        )

        withContext(viewModel.dispatcher) {
            viewModel.loadKeyShop()
        }
    }
}
