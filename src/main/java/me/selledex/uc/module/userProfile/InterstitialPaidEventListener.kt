/*
 * Logs each paid interstitial impression to analytics with its micro-unit value, its currency code
 * and the ad unit id captured at construction.
 */
package me.selledex.uc.module.userProfile

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import me.selledex.uc.libs.analytics.Analytics

class InterstitialPaidEventListener(private val adUnitId: String) : OnPaidEventListener {
   
   override fun onPaidEvent(adValue: AdValue) {
      Analytics.Tracker().apply {
         adValue.currencyCode.also {
            logAdImpression(
               adValue.valueMicros,
               "Interstitial",
               adUnitId,
               it
            )
         }
      }
   }
}
