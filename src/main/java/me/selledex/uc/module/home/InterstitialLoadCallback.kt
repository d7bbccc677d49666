/*
 * Writes the outcome of one interstitial load into HomeInterstitialAdManager's shared fields: the
 * ad, the loading flag, the load time and the failure counter.
 */
package me.selledex.uc.module.home

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    private val requestId: Int,
    private val adManager: HomeInterstitialAdManager,
    private val activity: FragmentActivity,
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Ignore callbacks from superseded load requests
        if (requestId != adManager.loadAttemptCount) return
        adManager.interstitialAd = null
        adManager.adLoading.set(false)
        adManager.lastLoadTimeMillis = 0L
        // A reload is posted one second later only while the count is below 3; e.g. the third
        // straight failure sets it to 3 and stops retrying.
        adManager.loadFailureCount++
        if (adManager.loadFailureCount < 3) {
            adManager.mainHandler.postDelayed({ adManager.loadInterstitialAd(activity) }, 1000L)
        }
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        if (requestId != adManager.loadAttemptCount) return
        adManager.interstitialAd = ad
        ad.setImmersiveMode(true)
        val adUnitId = ad.adUnitId
        // Paid events are forwarded to AppLovinManager with the ad unit id read at load time.
        adManager.interstitialAd?.setOnPaidEventListener { revenueInfo ->
            AppLovinManager.sendRevenueInfo(adUnitId, revenueInfo)
        }
        adManager.adLoading.set(false)
        adManager.lastLoadTimeMillis = 0L
        // Success resets the count, so a later run of failures gets retries again.
        adManager.loadFailureCount = 0
    }
}
