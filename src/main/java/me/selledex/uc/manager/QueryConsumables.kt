/*
 * Reads a per-language list of consumable products from a remote config JSON string and asks the
 * billing client for their one-time-purchase details. It then writes each matched item's display
 * price and original price into those list objects in place. The user's lowercased language code
 * picks the list, and the "default" entry is the fallback. Fetched product details are appended to
 * manager.inAppDetails. When billing fails or returns no products, the configured list goes to
 * emitter.b without prices; when an exception is thrown, it is reported, an empty list goes to
 * emitter.b and the exception goes to emitter.a.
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
import me.selledex.uc.model.IapConsumable
import me.selledex.uc.model.Me
import me.selledex.uc.model.selledexLanguage

suspend fun queryConsumables(manager: StoreManager, emitter: io.reactivex.rxjava3.internal.operators.observable.c.a<List<IapConsumable>>) {
    try {
        val consumables: MutableList<IapConsumable>
        val config = manager.remoteConfig.getString("iap_consumables_android_new")
        val consumablesMap = manager.gson.fromJson<Map<String?, MutableList<IapConsumable>>>(config, object : TypeToken<Map<String, List<IapConsumable>>>() {}.type)
        // This is null when no Me record or no language is stored, and the elvis chain below then
        // moves on to "default".
        val languageCode = RealmManager.querySuspend(Me::class.java)?.selledexLanguage?.lowercase()
        // fall back to the "default" list when the user's language has none
        consumables = consumablesMap[languageCode]
            ?: consumablesMap["default"]
            ?: throw IllegalArgumentException("Consumables null")

        // An empty list is thrown rather than queried, so it ends in the catch path with an empty
        // result and the error.
        if (consumables.isEmpty()) {
            throw IllegalArgumentException("Consumables list empty")
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            consumables.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it.id).setProductType(BillingClient.ProductType.INAPP).build() }
        ).build()

        // Suspends the coroutine until the billing client answers the single request built for
        // every configured id.
        val response = manager.billingClient.queryProductDetails(queryProductDetailsParams)
        // A bad response code is reported but not thrown, so the caller still gets the configured
        // items, only without store prices, and emitter.a is not called.
        if (response.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            reportException(IllegalArgumentException("Query consumable products failed, code ${response.billingResult.responseCode}"))
            emitter.b(consumables)
            return
        }

        val productDetailsList = response.productDetailsList
        if (productDetailsList.isNullOrEmpty()) {
            reportException(IllegalArgumentException("Query consumable products empty"))
            emitter.b(consumables)
            return
        }

        // save to manager
        manager.inAppDetails.addAll(productDetailsList)

        // A single formatter serves every product, so its currency and fraction digits are reset
        // before each use.
        val storeFormat = NumberFormat.getInstance()
        productDetailsList.forEach {
            // Store results are matched back by product id, and returned ids that the config does
            // not list are ignored.
            val index = consumables.indexOfFirst { iap -> iap.id == it.productId }
            if (index == -1) return@forEach

            val offerDetails = it.oneTimePurchaseOfferDetails
            if (offerDetails != null) {
                val currency = Currency.getInstance(offerDetails.priceCurrencyCode)
                val currencyPrice = CurrencyTextUtils.stripCurrencyLetters(currency)

                storeFormat.currency = currency
                storeFormat.maximumFractionDigits = 2
                storeFormat.minimumFractionDigits = 0
                // Keeps only the numeric part of the store's price text, parses it and formats it
                // again with 0 to 2 decimals. For example, in a dot-decimal locale 5.00 becomes
                // "5" and 4.50 becomes "4.5", followed by " " and the ISO code. A parse failure
                // jumps to the catch block and empties the whole result.
                consumables[index].storePrice = currencyPrice + storeFormat.format(storeFormat.parse(CurrencyTextUtils.extractNumericAmount(offerDetails.formattedPrice))) + " " + currency
                //// add original price
                val doubleArray = consumables[index].originalPriceList
                if (doubleArray != null) {
                    val price = doubleArray[offerDetails.priceCurrencyCode]
                    // Uses the configured original price for the store's currency when it is
                    // non-empty; otherwise it uses the "default" entry, shown as dollars.
                    consumables[index].originalPriceNew = if (price != null && price.isNotEmpty()) {
                        currencyPrice + price + " " + currency
                    } else {
                        "$" + doubleArray["default"] + " USD"
                    }
                }
            }
        }

        emitter.b(consumables)
    } catch (error: Exception) {
        c.c("WTF: " + error.message)

        reportException(error)
        emitter.b(emptyList())
        emitter.a(error)
    }
}
