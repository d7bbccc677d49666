/*
 * Sends the user back to the gender dialog, with the same options, both when the full-screen ad is
 * dismissed and when it fails to show. Either way the filter flow carries on.
 */
package me.selledex.uc.module.instantMatch.filter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import me.selledex.uc.model.GenderOptions

class AdFullScreenCallback(
    private val dialog: InstantChatFilterDialog,
    private val options: GenderOptions,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        InstantChatFilterDialog.showGenderDialog(
            this@AdFullScreenCallback.dialog,
            this@AdFullScreenCallback.options,
        )
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        InstantChatFilterDialog.showGenderDialog(
            this@AdFullScreenCallback.dialog,
            this@AdFullScreenCallback.options,
        )
    }

    /**
     * Nothing happens when the ad appears; the dialog comes back only after the ad is dismissed or
     * fails.
     */
    override fun onAdShowedFullScreenContent() { }
}
