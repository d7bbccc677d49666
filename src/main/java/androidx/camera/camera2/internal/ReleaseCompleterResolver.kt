package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import me.selledex.uc.libs.analytics.Analytics

// Shared callback: target is either the camera to release or the ad unit id of a rewarded ad.
class ReleaseCompleterResolver(@JvmField val target: Any?) : CallbackToFutureAdapter.Resolver<Any?>, OnPaidEventListener {

    /**
     * Only valid when target is the camera; the cast fails for an ad-unit instance. Each call
     * takes the next counter value, so successive tags read Release[request=0],
     * Release[request=1].
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val camera = target as y0
        camera.c_3.execute(i0(0, camera, completer))
        return "Release[request=" + camera.n_2.getAndIncrement() + "]"
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Only valid when target is the ad unit id string.
        val adUnitId = target as String
        val currencyCode = adValue.currencyCode
        Analytics.Companion().logAdImpression(adValue.valueMicros, "Rewarded", adUnitId, currencyCode)
    }
}
