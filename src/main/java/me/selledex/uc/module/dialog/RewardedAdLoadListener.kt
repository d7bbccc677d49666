/*
 * Handles a rewarded ad load by clearing the dialog's loading state first; a failure closes the
 * dialog and runs its action, and a success shows the ad.
 */
package me.selledex.uc.module.dialog

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class RewardedAdLoadListener(
    private val activity: FragmentActivity,
    private val dialog: NoAdIapDialog
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        dialog.setLoading(false)
        dialog.finishAndRunAction()
    }

    override fun onAdLoaded(ad: RewardedAd) {
        dialog.setLoading(false)
        // The callback is set before show so the dialog gets the ad's full-screen events.
        ad.fullScreenContentCallback = AdCallback(dialog)
        ad.show(activity, RewardListener(activity, dialog))
    }
}
