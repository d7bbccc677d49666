/*
 * Passes each purchase to StoreManager.handlePurchase in list order, suspending on each before
 * starting the next; an empty list does nothing.
 */
package me.selledex.uc.manager

import com.android.billingclient.api.Purchase

internal class HandlePurchasesTask(
    private val purchases: List<Purchase>,
    private val storeManager: StoreManager
) {

    suspend fun run() {
        for (purchase in purchases) {
            // process each purchase.
            storeManager.handlePurchase(purchase)
        }
    }
}
