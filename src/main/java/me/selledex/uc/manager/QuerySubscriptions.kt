/*
 * Reads a per-language list of auto-renewing subscriptions from a remote config JSON string,
 * stores it in manager.subscriptions and asks the billing client for their details. It then fills
 * each matched item's store price, per-period price, language and original price in place. The
 * list for the user's lowercased language code is used, or else the "default" one. Fetched details
 * are appended to manager.subscriptionDetails. Billing failure or no returned products sends an
 * empty list to emitter.b. Any exception is reported, after which an empty list goes to emitter.b
 * and the exception to emitter.a.
 */
package me.selledex.uc.manager

import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.c
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.model.Me
import me.selledex.uc.model.selledexLanguage
import kotlin.math.roundToInt

suspend fun querySubscriptions(manager: StoreManager, emitter: io.reactivex.rxjava3.internal.operators.observable.c.a<List<IapSubscription>>) {
    try {
        val subscriptions: MutableList<IapSubscription>
        val config = manager.remoteConfig.getString("iap_auto_renew_subscriptions_android_new")
        val subscriptionsMap = manager.gson.fromJson<Map<String?, MutableList<IapSubscription>>>(config, object : TypeToken<Map<String, List<IapSubscription>>>() {}.type)
        val languageCode = RealmManager.querySuspend(Me::class.java)?.selledexLanguage?.lowercase()
        // fall back to the "default" list when the user's language has none
        subscriptions = subscriptionsMap[languageCode]
            ?: subscriptionsMap["default"]
            ?: throw IllegalArgumentException("Subscriptions null")
        // Assigned before any billing call, so it is set even when the query below fails.
        manager.subscriptions = subscriptions

        c.d("IAP: subscriptions: " + manager.subscriptions.map { s -> s.id })

        if (subscriptions.isEmpty()) {
            // The empty list is passed here and then the throw reaches the catch block, which
            // passes an empty list to emitter.b again, followed by the error to emitter.a.
            emitter.b(emptyList())
            throw IllegalArgumentException("Subscriptions list empty")
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            subscriptions.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it.id).setProductType(BillingClient.ProductType.SUBS).build() }
        ).build()

        val response = manager.billingClient.queryProductDetails(queryProductDetailsParams)
        // Unlike the consumable query, failure here hands on an empty list rather than the
        // unpriced configured items.
        if (response.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            reportException(IllegalArgumentException("Query subscription products failed, code ${response.billingResult.responseCode}"))
            emitter.b(emptyList())
            return
        }

        val productDetailsList = response.productDetailsList
        if (productDetailsList.isNullOrEmpty()) {
            reportException(IllegalArgumentException("Query subscription products empty"))
            emitter.b(emptyList())
            return
        }

        // save to manager
        manager.subscriptionDetails.addAll(productDetailsList)
        c.d("IAP: subscriptionsSkus: " + productDetailsList.map { s -> s.productId })

        // Reused for every product, with its currency and fraction digits reset on each pass.
        val storeFormat = NumberFormat.getInstance()

        productDetailsList.forEach {
            val index = subscriptions.indexOfFirst { iap -> iap.id == it.productId }
            if (index == -1) return@forEach

            // Reads only the first pricing phase of the first offer; a product without one keeps
            // its config values and gets no language stamp.
            val offerDetails = it.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList?.getOrNull(0) ?: return@forEach

            val currency = Currency.getInstance(offerDetails.priceCurrencyCode)
            val currencyPrice = CurrencyTextUtils.stripCurrencyLetters(currency)

            storeFormat.currency = currency
            storeFormat.maximumFractionDigits = 2
            storeFormat.minimumFractionDigits = 0
            // This is the numeric price text parsed by the current locale; a parse failure ends in
            // the catch block.
            val offerPrice = storeFormat.parse(CurrencyTextUtils.extractNumericAmount(offerDetails.formattedPrice)).toDouble()
            subscriptions[index].storePrice = currencyPrice + storeFormat.format(offerPrice) + " " + currency

            val period = subscriptions[index].period.toDouble()
            // A period whose integer part is 0 shows the full price, so there is never a division
            // by zero.
            if (period.toInt() == 0) {
                subscriptions[index].periodPrice = currencyPrice + storeFormat.format(offerPrice) + " " + currency
            } else {
                // Divides the price by the period and rounds to a whole number, so 59.99 over a
                // period of 12 gives 4.999, which rounds to 5 and is shown as "5".
                subscriptions[index].periodPrice = currencyPrice + storeFormat.format(offerPrice.div(period).roundToInt()) + " " + currency
            }

            // Records which language list priced this item; this may be null when no language is
            // stored.
            subscriptions[index].language = languageCode

            //// add original price
            val doubleArray = subscriptions[index].originalPriceList
            if (doubleArray != null) {
                val price = doubleArray[offerDetails.priceCurrencyCode]
                // Picks the configured original price for the store currency when it is non-empty;
                // otherwise it falls back to the "default" entry in dollars.
                subscriptions[index].originalPrice = if (price != null && price.isNotEmpty()) {
                    currencyPrice + price + " " + currency
                } else {
                    "$" + doubleArray["default"] + " USD"
                }
            }

        }

        // Passes the same list that was read from the config, now with prices filled in for the
        // matched items.
        emitter.b(subscriptions)
    } catch (error: Exception) {
        c.c("WTF: " + error.message)

        reportException(error)
        emitter.b(emptyList())
        emitter.a(error)
    }
}
