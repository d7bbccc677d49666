/*
 * Verifies a payment with the repository, then emits CheckoutReady with the response.
 */
package me.selledex.uc.module.privateKeyShop

import me.selledex.uc.model.PrivateKeyShopItem

class CheckoutCoroutine(
    private val viewModel: PrivateKeyShopViewModel,
    private val item: PrivateKeyShopItem,
    private val paymentId: String,
    private val paymentToken: String,
) {
    suspend operator fun invoke() {

        // getOrThrow rethrows a failed verification, so no event is emitted and the calling
        // coroutine receives the exception.
        val response = viewModel.repository.verifyPurchase(
            tierId = item.id,
            paymentId = paymentId,
            paymentToken = paymentToken
        ).getOrThrow()

        viewModel.mutableEvents.emit(UiEvent.CheckoutReady(response))
    }
}
