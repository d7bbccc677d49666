/*
 * Loads the consumable catalogue from remote config, picks the list for the user's language and
 * fills in live Google Play prices before emitting it. The JSON maps a language code to a product
 * list and is parsed with Gson through ConsumablesType. The chosen products are queried as in-app
 * items; matching details are appended to StoreManager's consumablesSkus and their prices are
 * written onto the catalogue objects in place. Each path ends in onNext: priced, unpriced when the
 * query fails or returns nothing, or an empty list followed by onError on any exception.
 */
package me.selledex.uc.manager

import android.icu.text.NumberFormat
import android.icu.util.Currency
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.Locale
import me.selledex.uc.libs.extension.record
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.IapConsumable
import me.selledex.uc.model.Me
import me.selledex.uc.model.getSelledexLanguage

/**
 * Query consumables products.
 * */
internal class QueryConsumablesTask(
    private val storeManager: StoreManager,
    private val emitter: ObservableEmitter<List<IapConsumable>>
) {

    suspend fun run() {
        try {
            val consumablesJson =
                storeManager.remoteConfig.getString("iap_consumables_android_new")
            val type = ConsumablesType().type
            val consumablesMap = storeManager.gson.fromJson<Map<String, List<IapConsumable>>>(
               consumablesJson, type
            )
            // Lowercased with Locale.ROOT so keys match regardless of device locale; with no
            // stored Me or language this is null, and the lookup below falls through to "default".
            val languageCode =
                RealmManager.query(Me::class.java)
                    ?.getSelledexLanguage()?.lowercase(Locale.ROOT)
            // When neither the language key nor "default" exists, the thrown exception reaches the
            // catch block, which emits an empty list and then the error.
            val consumables =
                consumablesMap[languageCode] ?: consumablesMap["default"] ?: throw IllegalArgumentException("Consumables null")
            // An empty list throws below, ending in the same empty-plus-error result as a missing
            // key.
            if (consumables.isNotEmpty()) {
                val consumeProducts = ArrayList<QueryProductDetailsParams.Product>()
                consumables.forEach {
                    val product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.id)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                    consumeProducts.add(product)
                }
                val queryProductDetails = QueryProductDetailsParams.newBuilder()
                    .setProductList(consumeProducts)
                    .build()
                // Suspends until Google Play returns the product details for every catalogue id.
                val productDetailsResult = storeManager.billingClient.queryProductDetails(queryProductDetails)
                val queryResult = productDetailsResult.billingResult
                val queryCode = queryResult.responseCode
                // On a failed query the error is recorded, but the catalogue is still emitted
                // without store prices.
                if (queryCode != BillingClient.BillingResponseCode.OK) {
                    IllegalArgumentException("Query consumable products failed, code $queryCode").record()
                    emitter.onNext(consumables)
                    return
                }
                val skuDetailsList = productDetailsResult.productDetailsList
                if (!skuDetailsList.isNullOrEmpty()) {
                    // Appended to StoreManager's consumablesSkus; entries already there are left
                    // in place.
                    storeManager.consumablesSkus.addAll(skuDetailsList)
                    skuDetailsList.forEach {
                        // Details are matched to catalogue entries by product id; details with no
                        // entry are ignored, and a duplicated id only prices its first entry.
                        val index = consumables.indexOfFirst { consumable -> consumable.id == it.productId }
                        if (index != -1) {
                            // Products without one-time offer details keep their catalogue values
                            // unpriced.
                            val offerDetails = it.oneTimePurchaseOfferDetails
                            if (offerDetails != null) {
                                val priceCurrencyCode = offerDetails.priceCurrencyCode
                                val currency = Currency.getInstance(priceCurrencyCode)
                                val currencySymbol =
                                    currency.getCurrencySymbol()
                                // Default-locale format capped at two decimals with none required,
                                // so a parsed 4.99 stays "4.99", 5.0 becomes "5" and 1.234 becomes
                                // "1.23".
                                val numberFormat = NumberFormat.getInstance()
                                numberFormat.currency = currency
                                numberFormat.maximumFractionDigits = 2
                                numberFormat.minimumFractionDigits = 0
                                // If parsing the cleaned price string throws, the whole run drops
                                // into the catch block and emits an empty list.
                                val price = numberFormat.parse(offerDetails.formattedPrice.removeFormat())
                                val formattedPrice = numberFormat.format(price)
                                // Currency's string form is its ISO code, so a USD price of 4.99
                                // in an English locale reads "$4.99 USD".
                                consumables[index].storePrice = "$currencySymbol$formattedPrice $currency"
                                val originalPriceList =
                                    consumables[index].originalPriceList
                                if (originalPriceList != null) {
                                    // For example, with entries EUR "9.99" and default "10.99", a
                                    // EUR store price gives the euro symbol plus "9.99 EUR", while
                                    // a GBP price gives "$10.99 USD".
                                    val currencyPriceByProductId =
                                        originalPriceList[priceCurrencyCode]
                                    // Prefer the original price given for this currency, otherwise fall back to the default USD price.
                                    consumables[index].originalPriceNew = if (currencyPriceByProductId.isNullOrEmpty()) {
                                        "$${originalPriceList["default"]} USD"
                                    } else {
                                        "$currencySymbol$currencyPriceByProductId $currency"
                                    }
                                }
                            }
                        }
                    }
                    // Emitted only after every returned detail has been applied.
                    emitter.onNext(consumables)
                } else {
                    // No details back is recorded as an error, yet the unpriced catalogue is still
                    // emitted.
                    IllegalArgumentException("Query consumable products empty").record()
                    emitter.onNext(consumables)
                }
            } else {
                throw IllegalArgumentException("Consumables list empty")
            }
        } catch (e: Exception) {
            // The empty list goes out before onError, so onNext observers see a cleared result
            // even though the stream then terminates.
            e.record()
            Logger.e("WTF: ${e.message}")
            emitter.onNext(emptyList())
            emitter.onError(e)
        }
    }
}
