/*
 * Routes the end of a full-screen rewarded ad back to MissionBoardActivity, so dismissal and
 * failure to show both end in onRewardedAdFinished.
 */
package me.selledex.uc.module.missionBoard

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdDismissCallback(
    private val activity: MissionBoardActivity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        activity.onRewardedAdFinished()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.onRewardedAdFinished()
    }

    /**
     * Showing the ad needs no action here.
     */
    override fun onAdShowedFullScreenContent() {
    }
}
