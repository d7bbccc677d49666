/*
 * Walks the given purchases and has StoreManager cancel only those still pending, skipping
 * purchased or unspecified ones, one cancellation at a time.
 */
package me.selledex.uc.manager

import com.android.billingclient.api.Purchase

internal class CancelPurchasesTask(
    private val purchases: List<Purchase>,
    private val storeManager: StoreManager
) {

    suspend fun run() {
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                // cancel pending purchases.
                storeManager.cancelOrder(purchase)
            }
        }
    }
}
