/*
 * Loads and shows one interstitial ad for home swiping, and counts swipes in shared preferences to
 * decide when to trigger display. loadSwipeAd starts on the main thread and blocks parallel loads
 * with the adLoading flag. A per-attempt id makes late callbacks from superseded attempts do
 * nothing, and failed loads are retried after a delay. onSwipe bumps the stored count, calls
 * maybeShowSwipeAd and may invoke showNextAdAction when an ad is ready; the display hooks,
 * currentMe and sharedPreferences are set from outside. Load problems go through reportLoadIssue,
 * which logs each reason once.
 */
package me.selledex.uc.module.home

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.concurrent.atomic.AtomicBoolean

import me.selledex.uc.R
import me.selledex.uc.SelledexApplication
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPrefs
import me.selledex.uc.libs.extension.reportThrowable
import me.selledex.uc.manager.AdRequestFactory
import me.selledex.uc.model.Me
import me.selledex.uc.remote.repository.MeRepository

class HomeSwipeAdManager(
    val context: Context,
    val meRepository: MeRepository,
    val adRequestFactory: AdRequestFactory
) {

    /**
     * Holds the loaded ad until it is shown, fails to show or is replaced; non-null means an ad is
     * ready.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Elapsed-realtime start of the pending load, 0 when none is pending; isAdLoading uses it to
     * detect stuck loads.
     */
    var lastLoadTimeMillis = 0L
    var loadFailureCount = 0
    var loadAttemptCount = 0
    val disposables = CompositeDisposable()
    val mainHandler = Handler(Looper.getMainLooper())
    val adLoading = AtomicBoolean(false)
    val diagnosedReasons = mutableSetOf<String>()
    /**
     * Must be assigned before onSwipe or maybeShowSwipeAd runs, otherwise reading it throws.
     */
    lateinit var sharedPreferences: SharedPreferences

    var showAdAction: (() -> Unit)? = null
    var showNextAdAction: (() -> Unit)? = null
    var currentMe: Me? = null
    var homeFragment: HomeFragment? = null

    fun isAdLoading(): Boolean {
        if (adLoading.get()) {
            val now = SystemClock.elapsedRealtime()
            // A load that has not finished within a minute is treated as stuck
            if (lastLoadTimeMillis > 0L && now - lastLoadTimeMillis >= 60_000L) {
                adLoading.set(false)
                lastLoadTimeMillis = 0L
                // Bumping the attempt counter makes any late callback of the stuck attempt fail
                // its attemptId check; for example, a load started at 10_000 and checked at 70_000
                // is reset.
                loadAttemptCount++
                reportLoadIssue(null, "loading_stuck_reset")
            }
        }
        return adLoading.get()
    }

    fun loadSwipeAd(activity: FragmentActivity) {
        // Re-posts itself to the main looper so the load and its state updates start on the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { loadSwipeAd(activity) }
            return
        }

        // Skips loading while the network clock is before the stored REWARDED_AD_FREE_UNTIL time;
        // a missing key reads as 0.
        val whenItDie = activity.getPrefs().getLong("REWARDED_AD_FREE_UNTIL", 0L)
        if (SelledexApplication.KronosClock.getNetworkTimeMillis() < whenItDie) return

        if (isAdLoading()) return

        // After three failures this call only clears the counter, so the next call starts loading
        // again.
        if (loadFailureCount >= 3) {
            loadFailureCount = 0
            return
        }

        adLoading.set(true)
        lastLoadTimeMillis = SystemClock.elapsedRealtime()
        loadAttemptCount++
        val attemptId = loadAttemptCount

        val callback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // Results of outdated load attempts are ignored
                if (loadAttemptCount != attemptId) return
                interstitialAd = ad
                adLoading.set(false)
                lastLoadTimeMillis = 0L
                loadFailureCount = 0

                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                        // Dismissal immediately starts loading the next ad.
                        loadSwipeAd(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                        interstitialAd = null
                        // Showing resets the stored swipe count only when the user still
                        // qualifies.
                        if (currentMe?.shouldShowSwipeInterstitialAd(context) == true) {
                            sharedPreferences.edit().putInt("swipe_count", 0).apply()
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        interstitialAd = null
                    }
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                if (loadAttemptCount != attemptId) return
                interstitialAd = null
                adLoading.set(false)
                lastLoadTimeMillis = 0L
                reportLoadIssue(null, "load_error_code_${loadAdError.code}")
                // Example: the first and second failures schedule a retry 6 s later, and the third
                // resets the count to 0 with no retry.
                loadFailureCount++
                if (loadFailureCount < 3) {
                    mainHandler.postDelayed({ loadSwipeAd(activity) }, 6000L)
                } else {
                    loadFailureCount = 0
                }
            }
        }

        try {
            InterstitialAd.load(
                activity,
                activity.getString(R.string.admob_interstitial_home_swipe),
                adRequestFactory.createAdRequest(currentMe),
                callback
            )
        } catch (e: Exception) {
            // Clears the loading state so a later call can try again.
            adLoading.set(false)
            lastLoadTimeMillis = 0L
            reportLoadIssue(e, "load_exception")
        }
    }

    // Each reason is reported only once per manager instance
    fun reportLoadIssue(throwable: Exception?, reason: String) {
        // Set.add returns false for a known reason, so a second load_error_code_3 is dropped while
        // load_error_code_0 would still be reported.
        if (!diagnosedReasons.add(reason)) return
        Analytics.Builder().setEventProperty("type", reason).onlyLogFirebaseEvent(context, "hs_ad_diag")
        (throwable ?: IllegalStateException("HomeSwipe interstitial: $reason")).reportThrowable()
    }

    fun maybeShowSwipeAd(me: Me) {
        if (me.shouldShowSwipeInterstitialAd(context)) {
            val swipeCount = sharedPreferences.getInt("swipe_count", 0)
            if (swipeCount != 0 && (swipeCount % swipeAdInterval >= 1 || swipeCount % swipeAdInterval == 0)) {
                // Calls showAdAction only when no ad is ready and no load is in progress.
                if (interstitialAd != null) return
                if (isAdLoading()) return
                showAdAction?.invoke()
            }
        }
    }

    fun onSwipe() {
        val currentCount = sharedPreferences.getInt("swipe_count", 0)
        // apply updates the in-memory preferences at once, so the reads below already see the new
        // count.
        sharedPreferences.edit().putInt("swipe_count", currentCount + 1).apply()
        val me = currentMe ?: return
        maybeShowSwipeAd(me)
        if (me.shouldShowSwipeInterstitialAd(context)) {
            val isBackend50 = sharedPreferences.getInt("backend_swipe_limit", 0) == 50
            val swipeCount = sharedPreferences.getInt("swipe_count", 0)
            // Example with interval 9: swipes 9 and 18 show the ready ad through showNextAdAction,
            // and when backend_swipe_limit holds 50 every swipe qualifies.
            if ((swipeCount % swipeAdInterval == 0 && swipeCount > 0) || isBackend50) {
                if (interstitialAd != null) {
                    showNextAdAction?.invoke()
                }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances and mutable, so a change affects the swipe thresholds of every
         * manager.
         */
        var swipeAdInterval = 9
    }
}
