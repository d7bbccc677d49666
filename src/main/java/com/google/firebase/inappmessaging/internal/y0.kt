/*
 * Handles a Play Billing product-details result: on success it scans products in list order and
 * writes the currency code of the first one with one-time purchase offer details into the captured
 * StoreManager.
 */
package com.google.firebase.inappmessaging.internal

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import me.selledex.uc.manager.StoreManager

/** Stores the currency code of the first one-time offer. */
class y0(obj: Any?) : ProductDetailsResponseListener {
    @JvmField
    val a: Any? = obj

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        var oneTimePurchaseOfferDetails: ProductDetails.OneTimePurchaseOfferDetails?
        val storeManager = a as StoreManager
        val productDetailsList: List<ProductDetails> = queryProductDetailsResult.productDetailsList
        // Any response code other than OK, or an empty list, leaves the stored currency untouched.
        if (billingResult.responseCode != 0 || productDetailsList.isEmpty()) {
            return
        }
        val it = productDetailsList.iterator()
        // Skips products with no one-time offer details, such as subscriptions; if none has them,
        // nothing is written.
        do {
            if (!it.hasNext()) {
                return
            }
            oneTimePurchaseOfferDetails = it.next().oneTimePurchaseOfferDetails
        } while (oneTimePurchaseOfferDetails == null)
        val priceCurrencyCode: String = oneTimePurchaseOfferDetails.priceCurrencyCode
        storeManager.currencyCode.value = priceCurrencyCode
    }
}
