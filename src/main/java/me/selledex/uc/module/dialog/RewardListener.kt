/*
 * Handles the rewarded ad's earned-reward event: it logs completion, then saves to shared
 * preferences a time until which ads stay off.
 */
package me.selledex.uc.module.dialog

import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPrefs

class RewardListener(
    private val activity: FragmentActivity,
    private val dialog: NoAdIapDialog
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(it: RewardItem) {
        Analytics.Tracker().trackEvent(activity, "rewarded_ad_completed")
        // If the dialog is already detached there is no context, so the reward is logged but no
        // ad-free time is saved.
        val context = dialog.context ?: return
        // The ktx edit block applies the change without blocking by default.
        context.getPrefs().edit {
            // ad-free for ten minutes from now
            putLong(
                "REWARDED_AD_FREE_UNTIL",
                SelledexApplication.getNetworkTimeMillis() + 600000L
            )
        }
    }
}
