/*
 * Handles the result of loading one slot's rewarded ad for the mission board activity. A failure
 * clears the stored ad, ends loading, marks the slot as failed and shows the error in a toast. A
 * success stores the ad, configures it and shows it at once.
 */
package me.selledex.uc.module.missionBoard

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import kotlin.jvm.internal.Ref
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast

class RewardedAdLoadHandler(
    private val activity: MissionBoardActivity,
    private val slotId: String,
    private val resultRef: Ref.BooleanRef,
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        com.orhanobut.logger.c.c(adError.message)
        // Dropped on failure so the activity keeps no ad from this load.
        activity.rewardedAd = null
        activity.setLoading(false)
        activity.adLoadState.onAdLoadFailed(slotId)
        activity.apply {
            val errorMessage = getString(R.string.mission_board_toast_video_ad_load_failed)
            showToast("$errorMessage (${adError.message})")
        }
    }

    override fun onAdLoaded(ad: RewardedAd) {
        activity.rewardedAd = ad
        val adUnitId = ad.adUnitId
        activity.rewardedAd?.setOnPaidEventListener(androidx.fragment.app.z(adUnitId))
        activity.rewardedAd?.fullScreenContentCallback = AdShowFailCallback(activity, slotId, resultRef)
        activity.rewardedAd?.setServerSideVerificationOptions(
            ServerSideVerificationOptions.Builder()
                .setUserId(activity.userManager().session().meStore.currentMe()?.id ?: "")
                .build()
        )
        // The reward listener and the show-failure callback receive the same resultRef.
        activity.rewardedAd?.show(activity, RewardGainListener(resultRef, activity))
        activity.setLoading(false)
    }
}
