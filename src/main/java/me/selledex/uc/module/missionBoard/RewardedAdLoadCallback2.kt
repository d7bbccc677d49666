/*
 * Turns a successful load straight into a show. The loaded rewarded ad gets paid-event analytics,
 * a dismiss callback and a reward listener, and is then shown. A load failure ends the flow
 * through onRewardedAdFinished.
 */
package me.selledex.uc.module.missionBoard

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdLoadCallback2(
    private val activity: MissionBoardActivity,
    private val claimId: String
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        activity.onRewardedAdFinished()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        val adUnitId = rewardedAd.adUnitId
        with(activity) {
            rewardedAd.onPaidEventListener = AdPaidEventListener(adUnitId)
            rewardedAd.fullScreenContentCallback = AdDismissCallback(this)
            rewardedAd.show(this, RewardEarnedListener(this, claimId))
            // loading is cleared only on this success path.
            loading = false
        }
    }
}
