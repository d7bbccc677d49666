/*
 * Connects the interstitial ad to the reply dialog: dismissal or failure to show clears the
 * pending-load flag and the ads, dismissal also starts the no-ads offer job, and an impression
 * pushes an event to the secondary submit relay.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class InterstitialAdCallback(private val dialog: ReplyNewsFeedDialog) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Set pendingLoad to false when ad is dismissed.
        dialog.pendingLoad = false
        ReplyNewsFeedDialog.clearAds()

        // The view lifecycle scope cancels this delayed job if the view is destroyed.
        dialog.viewLifecycleOwner.lifecycleScope.launch {
            CheckNoAdIapJob(dialog).execute()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        // On failure to show, clear pending operation flag.
        dialog.pendingLoad = false
        ReplyNewsFeedDialog.clearAds()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        dialog.viewModel.secondaryViewModel.submitEvents.accept(Unit)
    }
}
