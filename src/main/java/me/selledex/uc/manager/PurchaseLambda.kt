/*
 * Starts a Play Billing purchase flow for productId and routes the launch outcome. A non-OK launch
 * code goes to the store listener, which yields null when no listener is set, while OK continues
 * to queryProductOnIo.
 */
package me.selledex.uc.manager

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

internal class PurchaseLambda(private val storeManager: StoreManager, private val activity: Activity, private val param: BillingFlowParams, private val productId: String) {
    suspend operator fun invoke(): Any? {
        val launchCode = storeManager.billingClient.launchBillingFlow(activity, param).responseCode
        if (launchCode != BillingClient.BillingResponseCode.OK) {
            return storeManager.listener?.onBillingUpdate(launchCode)
        } else {
            return storeManager.queryProductOnIo(productId)
        }
    }
}
