/*
 * Shows an interstitial ad that arrives in a ValueEvent over the reply dialog, and does nothing
 * when the event is empty. Before showing the ad, it hides the dialog's loading indicator, sets
 * the dialog's pendingLoad flag and attaches an InterstitialAdCallback, then clears the dialog's
 * stored ads.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import com.google.android.gms.ads.interstitial.InterstitialAd
import io.reactivex.rxjava3.functions.Consumer
import me.selledex.uc.libs.extension.ValueEvent

class InterstitialAdShower<T>(private val dialog: ReplyNewsFeedDialog)
    : Consumer<T> {
    /**
     * The item is cast to ValueEvent whatever T is, and a non-null value that is not an
     * InterstitialAd fails the second cast.
     */
    override fun accept(t: T) {
        (t as ValueEvent<*>).value
            ?.let { it as InterstitialAd }
            ?.let { interstitialAd ->
                with(dialog) {
                    setLoadingDialogShown(false)
                    pendingLoad = true
                    // The callback is attached before show so that it is in place for every event
                    // of this showing.
                    interstitialAd
                        .setFullScreenContentCallback(
                            InterstitialAdCallback(dialog)
                        )
                    interstitialAd.show(requireActivity())
                    ReplyNewsFeedDialog.clearAds()
                }
            }
    }
}
