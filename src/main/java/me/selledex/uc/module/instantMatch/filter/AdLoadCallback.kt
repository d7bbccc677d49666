/*
 * Handles the result of loading a rewarded ad for the filter dialog. A failed load goes straight
 * to the gender dialog. A loaded ad is stored on the dialog and given a full-screen callback that
 * also leads back to the gender dialog. It is then shown over the dialog's activity, and the
 * loading state is cleared.
 */
package me.selledex.uc.module.instantMatch.filter

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import me.selledex.uc.libs.extension.reportException
import me.selledex.uc.model.GenderOptions

class AdLoadCallback(
    private val dialog: InstantChatFilterDialog,
    private val options: GenderOptions,
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        InstantChatFilterDialog.showGenderDialog(
            this@AdLoadCallback.dialog,
            this@AdLoadCallback.options,
        )
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        rewardedAd.onPaidEventListener = androidx.credentials.playservices.e(
            rewardedAd.adUnitId,
        )
        this@AdLoadCallback.dialog.rewardedAd = rewardedAd
        rewardedAd.fullScreenContentCallback = AdFullScreenCallback(
            dialog = this@AdLoadCallback.dialog,
            options = this@AdLoadCallback.options,
        )
        // If showing the ad throws, for example when requireActivity fails because the dialog is
        // detached, the exception is reported and swallowed, and setLoading(false) is skipped.
        try {
            this@AdLoadCallback.dialog.rewardedAd?.show(
                this@AdLoadCallback.dialog.requireActivity(),
                androidx.credentials.playservices.b(this@AdLoadCallback.dialog)
            )
            this@AdLoadCallback.dialog.setLoading(
                loading = false,
            )
        } catch (ex: Exception) {
            ex.reportException()
        }
    }
}
