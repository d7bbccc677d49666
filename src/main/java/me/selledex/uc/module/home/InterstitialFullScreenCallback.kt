/*
 * Full-screen callbacks for a home interstitial: when the ad is dismissed or fails to show, the
 * manager's ad reference is cleared.
 */
package me.selledex.uc.module.home

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.module.dialog.DialogAction
import me.selledex.uc.module.dialog.NoAdIapDialog

class InterstitialFullScreenCallback(
    private val manager: HomeInterstitialAdManager,
    private val activity: FragmentActivity,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        manager.interstitialAd = null
        // Only a dismissal then waits 500 ms on the main dispatcher and shows NoAdIapDialog with a
        // DialogAction that overrides nothing.
        launch(Dispatchers.Main) {
            delay(500)
            NoAdIapDialog.show(activity, activity.supportFragmentManager, object : DialogAction() {})
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        manager.interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
    }
}
