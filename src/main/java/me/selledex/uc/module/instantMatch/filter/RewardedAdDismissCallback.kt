/*
 * Runs the completion callback when a shown full-screen ad is dismissed or fails to show, so the
 * caller continues either way.
 */
package me.selledex.uc.module.instantMatch.filter

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class RewardedAdDismissCallback(
    private val onFinished: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        onFinished()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        onFinished()
    }

    override fun onAdShowedFullScreenContent() {}
}
