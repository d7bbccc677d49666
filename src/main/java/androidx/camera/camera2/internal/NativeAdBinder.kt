/*
 * Serves three callback interfaces from one object and casts target to what each method needs, so
 * only the method that matches target's real type can run. apply wraps a handler in a future, and
 * a passes a timestamp and buffer to an extractor helper. onNativeAdLoaded fills a chat list
 * fragment's ad views from a loaded native ad.
 */
package androidx.camera.camera2.internal

import android.graphics.drawable.Drawable
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.common.util.concurrent.ListenableFuture
import me.selledex.uc.module.chatRoomList.ChatRoomListFragment

// Shared callback; the kind of target decides which interface method is in use.
class NativeAdBinder(@JvmField val target: Any?) : androidx.camera.core.impl.utils.futures.a,
    androidx.media3.container.k.b, NativeAd.OnNativeAdLoadedListener {

    override fun apply(input: Any?): ListenableFuture<*> {
        val state = target as o1.g
        // Throws if h is null, so the handler must be set before apply runs.
        val handler = state.a_4.h!!
        return CallbackToFutureAdapter.getFuture(h4(handler))
    }

    override fun a(timeUs: Long, data: androidx.media3.common.util.g0) {
        androidx.media3.extractor.f.b(timeUs, data, (target as androidx.media3.extractor.ts.l0).b)
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val chatRoomListFragment = target as ChatRoomListFragment
        // Hides the promo layout (8 is View.GONE) and stores the ad, then sets each text and
        // registers its view with the ad view. With a null binding every one of these steps is
        // skipped.
        chatRoomListFragment.binding?.promoAdLayout?.setVisibility(8)
        chatRoomListFragment.nativeAd = nativeAd
        chatRoomListFragment.binding?.headlineTextView?.setText(nativeAd.headline)
        chatRoomListFragment.binding?.nativeAdView?.setHeadlineView(chatRoomListFragment.binding?.headlineTextView)
        chatRoomListFragment.binding?.bodyTextView?.setText(nativeAd.body)
        chatRoomListFragment.binding?.nativeAdView?.setBodyView(chatRoomListFragment.binding?.bodyTextView)
        chatRoomListFragment.binding?.advertiserTextView?.setText(nativeAd.advertiser)
        chatRoomListFragment.binding?.nativeAdView?.setAdvertiserView(chatRoomListFragment.binding?.advertiserTextView)
        val uri = nativeAd.icon?.uri
        if (uri != null) {
            val iconBinding = chatRoomListFragment.binding
            if (iconBinding != null) {
                val imageView = iconBinding.nativeAdImageView
                val requestBuilder = com.bumptech.glide.b.e(imageView).i(Drawable::class.java)
                val loadRequest = requestBuilder.H(uri)
                // android.resource URIs get the resource theme and signature applied
                (if ("android.resource" == uri.scheme) requestBuilder.B(loadRequest) else loadRequest).E(imageView)
            }
        }
        chatRoomListFragment.binding?.nativeAdView?.setImageView(chatRoomListFragment.binding?.nativeAdImageView)
        // The ad is attached only after every asset view, the icon image included, has been
        // registered.
        chatRoomListFragment.binding?.nativeAdView?.setNativeAd(nativeAd)
    }
}
