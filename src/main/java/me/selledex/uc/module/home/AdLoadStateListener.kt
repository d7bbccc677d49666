/*
 * Reacts to the outcome of an ad load for one ImageIdLookup holder. Either way the Lottie loading
 * view is hidden, and only a failure also shows the holder's error layout.
 */
package me.selledex.uc.module.home

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadStateListener(private val loadingView: LottieAnimationView, private val viewHolder: ImageIdLookup.ImageIdLookupHolder) :
    AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        loadingView.visibility = View.GONE
        viewHolder.binding.errorLayoutBinding.root.visibility = View.VISIBLE
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        loadingView.visibility = View.GONE
    }
}
