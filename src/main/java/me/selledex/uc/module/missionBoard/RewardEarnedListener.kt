/*
 * When the user earns a rewarded-ad reward, posts a task built from the claim id and the activity
 * onto the board's root view.
 */
package me.selledex.uc.module.missionBoard

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardEarnedListener(
    private val activity: MissionBoardActivity,
    private val claimId: String
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(it: RewardItem) {
        with(activity) {
            with(binding.root) {
                // Shared deferred task with id 1, run one second later
                postDelayed(
                    androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.h(1, claimId, activity),
                    1000L
                )
            }
        }
    }
}
