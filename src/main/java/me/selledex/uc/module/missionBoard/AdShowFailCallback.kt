/*
 * Handles the end of a rewarded ad shown for one claim. On dismissal it clears the activity's ad
 * and redraws the claim's mission row unless a reward was recorded. On failure to show, it redraws
 * the row, logs the error and toasts it.
 */
package me.selledex.uc.module.missionBoard

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.orhanobut.logger.Logger
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import kotlin.jvm.internal.Ref

class AdShowFailCallback(
    private val activity: MissionBoardActivity,
    private val claimId: String,
    private val rewardedFlag: Ref.BooleanRef
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        with(activity) {
            rewardedAd = null
            // A reward listener such as RewardGainListener sets this flag to true, so false means
            // no reward arrived and the row is redrawn.
            if (!rewardedFlag.element) {
                missionAdapter.notifyMissionChanged(claimId)
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.missionAdapter.notifyMissionChanged(claimId)
        Logger.d(adError.message)
        activity.showToast(
            "${activity.getString(R.string.mission_board_toast_video_ad_show_failed)} " +
                    "(${adError.message})"
        )
    }

    override fun onAdShowedFullScreenContent() {
    }
}
