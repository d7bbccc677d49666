/*
 * Fills one ImageIdLookup item's native ad card when an ad arrives. The ad is stored on the holder
 * and the loading animation is hidden. The binding's image, texts, button and icon are filled from
 * the ad before the ad view receives it.
 */
package me.selledex.uc.module.home

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.NativeAd
import me.selledex.uc.libs.utils.ImageUtils

class NativeAdLoadedListener(private val holder: ImageIdLookup, private val loadingView: LottieAnimationView, private val viewHolder: ImageIdLookup.ImageIdLookupHolder) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        holder.nativeAd = nativeAd
        loadingView.f()
        loadingView.visibility = View.GONE
        with(viewHolder.binding) {
            val headlineUri =
                if (nativeAd.images.isNotEmpty()) {
                    // Only the first image is used, for blurLayerImageView; with no images, null
                    // is passed to loadImage.
                    nativeAd.images[0]?.uri.toString()
                } else null
            ImageUtils.loadImage(headlineUri, blurLayerImageView)
            nativeAdView.mediaView = mediaView
            headlineTextView.text = nativeAd.headline
            bodyTextView.text = nativeAd.body
            ctaButton.text = nativeAd.callToAction
            ctaButton.setOnClickListener(NewsFeedStackAdClickListener(viewHolder.binding))
            val iconUri = nativeAd.icon?.uri?.toString()
            // A missing or empty icon URI hides the icon with INVISIBLE, which keeps its space in
            // the layout.
            if (iconUri.isNullOrEmpty()) {
                iconImageView.visibility = View.INVISIBLE
            } else {
                iconImageView.visibility = View.VISIBLE
                ImageUtils.loadImageWithListener(iconUri, iconImageView)
            }
            // Finally, assign the ad object to the native ad view.
            nativeAdView.setNativeAd(nativeAd)
        }
    }
}
