/*
 * Handles the result of billing client setup. On an OK result it adds a completion listener to the
 * store's remote config, then on the IO dispatcher processes existing in-app purchases and queries
 * product details for one in-app product, with a listener built from the store. Any other result
 * code goes to the store's optional state listener.
 */
package me.selledex.uc.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.libs.extension.launchOn

internal class BillingSetupListener(
    private val store: StoreManager,
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            store.remoteConfig.b().addOnCompleteListener(
                com.applovin.impl.sdk.ad
                    .e(store),
            )
            launchOn(Dispatchers.IO) {
                // Purchases are processed before the product query is built, because both run in
                // order inside the same coroutine.
                store.processInAppPurchases()
                val list =
                    listOf(
                        QueryProductDetailsParams.Product
                            .newBuilder()
                            .setProductId("android.super.like.10u")
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build(),
                    )
                val params =
                    QueryProductDetailsParams
                        .newBuilder()
                        .setProductList(list)
                        .build()

                store.billingClient.queryProductDetailsAsync(
                    params,
                    com.google.firebase.inappmessaging.internal
                        .y0(store),
                )
            }
        } else {
            // Because of the safe call, a failed setup result goes nowhere when no state listener
            // is set.
            store.stateListener?.onStateChanged(billingResult.responseCode)
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
