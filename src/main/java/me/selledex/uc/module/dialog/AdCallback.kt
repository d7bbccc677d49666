/*
 * Full-screen ad callback that finishes NoAdIapDialog and runs its stored action whether the ad is
 * dismissed or fails to show.
 */
package me.selledex.uc.module.dialog

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdCallback(private val dialog: NoAdIapDialog) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        dialog.finishAndRunAction()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        dialog.finishAndRunAction()
    }
}
