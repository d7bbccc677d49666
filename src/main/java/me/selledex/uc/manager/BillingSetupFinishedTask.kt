/*
 * After billing setup, awaits StoreManager's consumeHistory and then
 * getUserCurrencyCodeFromGooglePlay, strictly in that order.
 */
package me.selledex.uc.manager

/**
 * Called when billing setup finished and ready to use.
 * */
internal class BillingSetupFinishedTask(private val storeManager: StoreManager) {

    suspend fun run() {
        storeManager.consumeHistory()
        storeManager.getUserCurrencyCodeFromGooglePlay()
    }
}
