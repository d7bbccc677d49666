/*
 * Loads the subscription list from a remote config JSON string, picks the user's language entry,
 * asks the billing client for matching subscription product details, and writes formatted prices
 * back into the chosen IapSubscription objects before emitting them. As side effects,
 * iapSubscriptions is set to the list and the returned product details are added to
 * subscriptionsSkus. Every failure emits an empty list, and only exceptions thrown inside the try
 * also reach onError.
 */
package me.selledex.uc.manager

import android.icu.text.NumberFormat
import android.icu.util.Currency

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger

import io.reactivex.rxjava3.core.ObservableEmitter

import kotlin.math.roundToInt

import me.selledex.uc.libs.extension.record
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.IapSubscription
import me.selledex.uc.model.Me
import me.selledex.uc.model.selledexLanguage

suspend fun StoreManager.querySubscriptionsBlock(emitter: ObservableEmitter<List<IapSubscription>>) {
  try {
    val raw = remoteConfig.getString("iap_auto_renew_subscriptions_android_new")
    // subscriptions keyed by lowercase language, with a "default" fallback entry
    val type = object : TypeToken<Map<String, List<IapSubscription>?>>() {}.type
    val subscriptions: Map<String, List<IapSubscription>?>? = gson.fromJson(raw, type)
    // If no Me record exists, the language is null, the map lookup misses and the "default" entry
    // is used instead.
    val language = RealmManager.query(Me::class.java)?.selledexLanguage?.lowercase()
    val subscriptionList = subscriptions!![language] ?: subscriptions["default"]
      ?: throw IllegalArgumentException("Subscriptions null")
    iapSubscriptions = subscriptionList
    // Throwing here sends control to the catch block, so subscribers see two empty lists followed
    // by an error.
    if (subscriptionList.isEmpty()) {
      emitter.onNext(emptyList())
      throw IllegalArgumentException("Subscriptions list empty")
    }
    val params = QueryProductDetailsParams.newBuilder()
      .setProductList(subscriptionList.filterNotNull().map {
        QueryProductDetailsParams.Product.newBuilder()
          .setProductId(it.id)
          .setProductType(BillingClient.ProductType.SUBS)
          .build()
      })
      .build()
    val details = billingClient.queryProductDetails(params)
    // A non-OK response is recorded and ends with one empty list, but no error is signalled.
    if (details.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
      val exception = IllegalArgumentException(
        "Query subscription products failed, code ${details.billingResult.responseCode}"
      )
      exception.record()
      emitter.onNext(emptyList())
      return
    }
    details.productDetailsList.orEmpty().let {
      if (it.isNotEmpty()) {
        subscriptionsSkus.addAll(it)
        it.forEach { product ->
          val index = subscriptionList.indexOfFirst { i -> i.id == product.productId }
          if (index != -1) {
            // Only the first offer's first pricing phase supplies the price; if any link in this
            // chain is missing, the entry keeps its remote-config values.
            product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let { pricingPhase ->
              val priceCurrencyCode: String = pricingPhase.priceCurrencyCode
              val currency = Currency.getInstance(priceCurrencyCode)
              val symbol: String = currency.getCurrencySymbol()
              val format = NumberFormat.getInstance().apply {
                this.currency = currency
                maximumFractionDigits = 2
                minimumFractionDigits = 0
              }
              // removeFormat leaves only digits and separators, which the default-locale formatter
              // parses into a Double.
              val storePrice = format.parse(pricingPhase.formattedPrice.removeFormat()).toDouble()
              subscriptionList[index].storePrice = "${symbol}${format.format(storePrice)} $currency"
              subscriptionList[index].monthlyPrice =
                "${symbol}${format.format(storePrice.div(subscriptionList[index].period.toDouble()).roundToInt())} $currency"
              subscriptionList[index].language = language
              subscriptionList[index].originalPriceList?.let { priceList ->
                val p = priceList[priceCurrencyCode]
                if (!p.isNullOrEmpty()) {
                  subscriptionList[index].originalPrice = "${symbol}${p} $currency"
                } else {
                  subscriptionList[index].originalPrice =
                    "$${priceList["default"]} USD"
                }
              }
            }
          }
        }
        emitter.onNext(subscriptionList)
      } else {
        val exception = IllegalArgumentException(
          "Query subscription products empty"
        )
        exception.record()
        emitter.onNext(emptyList())
        return
      }
    }

  } catch (exception: Exception) {
    Logger.e("WTF: ${exception.message}")
    exception.record()
    emitter.onNext(emptyList())
    emitter.onError(exception)
  }
}
