/*
 * Handles the rewarded-ad load result. On failure it runs both callbacks at once. On success it
 * attaches a paid-event listener and a dismiss callback, then shows the ad. The reward listener is
 * empty, so onFinished runs whether or not a reward was earned.
 */
package me.selledex.uc.module.instantMatch.filter

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.module.instantMatch.confirm.InstantMatchConfirmActivity
import me.selledex.uc.module.missionBoard.AdPaidEventListener

class RewardedAdLoader(
    private val onLoadFailed: () -> Unit,
    private val onFinished: () -> Unit,
    private val activity: InstantMatchConfirmActivity
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        onLoadFailed()
        onFinished()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        val adUnitId = rewardedAd.adUnitId

        rewardedAd.onPaidEventListener = AdPaidEventListener(adUnitId)

        rewardedAd.fullScreenContentCallback =
            RewardedAdDismissCallback(onFinished)

        try {
            // onLoadFailed is the caller's hide-loading callback, so loading clears before the ad
            // appears; if show throws, the catch clears it again and finishes.
            onLoadFailed()
            rewardedAd.show(activity, OnUserEarnedRewardListener { })
        } catch (e: Exception) {
            e.reportException()
            onLoadFailed()
            onFinished()
        }
    }
}
