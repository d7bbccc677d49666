/*
 * Handles an earned rewarded-ad reward. It marks the shared flag, reports the amount to the
 * secondary view model off the main thread, toasts the gain and drops the activity's ad.
 */
package me.selledex.uc.module.missionBoard

import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.selledex.uc.R
import me.selledex.uc.libs.extension.showToast
import kotlin.jvm.internal.Ref

class RewardGainListener(
    private val rewardedFlag: Ref.BooleanRef,
    private val activity: MissionBoardActivity
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(it: RewardItem) {
        // The flag is set first, so a later dismiss callback that reads it knows a reward arrived.
        rewardedFlag.element = true
        with(activity) {
            val secondaryViewModel = viewModel.getSecondaryViewModel()
            val amount = it.amount
            // Because it is launched in viewModelScope, the report is cancelled if that view model
            // is cleared.
            secondaryViewModel.viewModelScope.launch(Dispatchers.IO) {
                onVideoWatchedContinuation(
                    viewModel = secondaryViewModel,
                    amount = amount
                )
            }
            showToast(
                String.format(
                    getString(R.string.msg_watch_ad_gain_roobie_successfully),
                    it.amount
                )
            )
            rewardedAd = null
        }
    }
}
