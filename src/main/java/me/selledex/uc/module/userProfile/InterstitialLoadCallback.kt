/*
 * Handles an interstitial ad load for UserProfileActivity: on success it attaches paid-event
 * tracking and stores the ad on the activity.
 */
package me.selledex.uc.module.userProfile

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val activity: UserProfileActivity) : InterstitialAdLoadCallback() {
   
   override fun onAdLoaded(interstitialAd: InterstitialAd) {
      interstitialAd.adUnitId.also { id ->
         interstitialAd.onPaidEventListener = InterstitialPaidEventListener(id)
      }
      
      activity.interstitialAd = interstitialAd
   
      // Success and failure both push true, so anything waiting on this relay proceeds whether or
      // not an ad was stored.
      activity.interstitialRelay.accept(true)
   }
   
   override fun onAdFailedToLoad(adError: LoadAdError) {
      activity.interstitialRelay.accept(true)
   }
}
