/*
 * Consumes every given purchase through StoreManager by its purchase token, one after another,
 * without checking its purchase state first.
 */
package me.selledex.uc.manager

import com.android.billingclient.api.Purchase

internal class ConsumePurchasesTask(
    private val purchases: List<Purchase>,
    private val storeManager: StoreManager
) {

    suspend fun run() {
        for (purchase in purchases) {
            // consume each purchase.
            storeManager.consumePurchase(purchase.purchaseToken)
        }
    }
}
