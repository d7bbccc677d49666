package com.google.firebase.inappmessaging.internal

import android.text.TextUtils
import androidx.compose.foundation.lazy.layout.j1
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import io.reactivex.functions.Consumer
import me.selledex.uc.manager.StoreManager

/** Collects campaign trigger events, or stores the currency code of the first one-time offer. */
class y0(obj: Any?) : Consumer<Any>, ProductDetailsResponseListener {
    @JvmField
    val a: Any? = obj

    override fun accept(obj: Any) {
        val owner = a as b
        val response = obj as FetchEligibleCampaignsResponse
        // The set merges duplicate event names across campaigns, and empty names are skipped.
        val triggers = HashSet<String>()
        for (campaign in response.messagesList) {
            for (condition in campaign.triggeringConditionsList) {
                if (!TextUtils.isEmpty(condition.event.name)) {
                    triggers.add(condition.event.name)
                }
            }
        }
        // Going over 50 names only logs a warning, and this method still passes the whole set on.
        if (triggers.size > 50) {
            j1.c("Too many contextual triggers defined - limiting to 50")
        }
        j1.b("Updating contextual triggers for the following analytics events: " + triggers)
        owner.c.a(triggers)
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        var oneTimePurchaseOfferDetails: ProductDetails.OneTimePurchaseOfferDetails?
        val storeManager = a as StoreManager
        val productDetailsList: List<ProductDetails> = queryProductDetailsResult.productDetailsList
        // Code 0 is BillingResponseCode.OK. Any other code, or an empty list, leaves the currency
        // code unchanged.
        if (billingResult.responseCode != 0 || productDetailsList.isEmpty()) {
            return
        }
        val it = productDetailsList.iterator()
        // Skips products without a one-time offer and returns unchanged if none has one.
        do {
            if (!it.hasNext()) {
                return
            }
            oneTimePurchaseOfferDetails = it.next().oneTimePurchaseOfferDetails
        } while (oneTimePurchaseOfferDetails == null)
        val priceCurrencyCode: String = oneTimePurchaseOfferDetails.priceCurrencyCode
        // Only the first matching product's currency is used.
        storeManager.currencyCode.value = priceCurrencyCode
    }
}
