/*
 * Forwards each paid-impression event of a rewarded ad to analytics, tagged with the ad unit id it
 * was built with.
 */
package me.selledex.uc.module.missionBoard

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import me.selledex.uc.libs.analytics.Analytics

class AdPaidEventListener(private val adUnitId: String) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        // valueMicros is in millionths of currencyCode, so 2500 means 0.0025.
        Analytics.Tracker().logAdImpression(
            adValue.valueMicros,
            "Rewarded",
            adUnitId,
            adValue.currencyCode
        )
    }
}
