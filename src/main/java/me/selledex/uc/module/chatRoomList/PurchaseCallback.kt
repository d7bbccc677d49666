/*
 * Adapts the store manager's listener callbacks to a suspended purchase. Every callback resumes
 * the continuation with a PurchaseResult, and only a successful purchase carries its id and token.
 */
package me.selledex.uc.module.chatRoomList

import kotlinx.coroutines.CancellableContinuation
import me.selledex.uc.manager.StoreManager
import me.selledex.uc.model.PurchaseResult
import kotlin.coroutines.resume

class PurchaseCallback(private val continuation: CancellableContinuation<PurchaseResult>) :
    StoreManager.StoreListener {
    override fun onBillingError(code: Int) {
        continuation.resume(PurchaseResult(false))
    }

    override fun onAlreadyVip() {
        continuation.resume(PurchaseResult(false))
    }

    override fun onProductNotFound(productId: String) {
        continuation.resume(PurchaseResult(false))
    }

    /**
     * Success is reported regardless of the isSuccessful argument.
     */
    override fun onPurchaseSuccess(id: String, token: String, isSuccessful: Boolean) {
        continuation.resume(PurchaseResult(true, id, token))
    }

    override fun onPurchaseError(e: Throwable?) {
        continuation.resume(PurchaseResult(false))
    }

    /**
     * A subscription state report counts as a failed purchase, whatever its value.
     */
    override fun onSubscriptionState(subscribed: Boolean) {
        continuation.resume(PurchaseResult(false))
    }

    override fun onBillingUpdate(code: Int) {
        continuation.resume(PurchaseResult(false))
    }
}
