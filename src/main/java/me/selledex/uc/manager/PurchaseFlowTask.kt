/*
 * Launches the Google Play billing flow for one product and reports the outcome through
 * StoreManager.
 */
package me.selledex.uc.manager

import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

internal class PurchaseFlowTask(
    private val storeManager: StoreManager,
    private val activity: FragmentActivity,
    private val flowParams: BillingFlowParams,
    private val productId: String
) {

    suspend fun run(): Any? {
        val response = storeManager.billingClient.launchBillingFlow(activity, flowParams)
        val code = response.responseCode
        // OK only means the purchase screen was launched; the product id is then passed to addCart
        // and its result returned.
        if (code == BillingClient.BillingResponseCode.OK) {
            return storeManager.addCart(productId)
        } else {
            // The listener gets the raw response code; with no listener set, run returns null.
            return storeManager.purchaseListener?.onLaunchPurchaseFlowFailed(code)
        }
    }
}
