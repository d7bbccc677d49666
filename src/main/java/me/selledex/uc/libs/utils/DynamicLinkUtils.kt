/*
 * Handles an incoming dynamic link. It stores the link URL in preferences, or clears that entry
 * when there is no link. Then it reports each present campaign query parameter as an analytics
 * user property, forwards the uclid value to KFactorUtils, and saves any privateKey value for
 * later reads.
 */
package me.selledex.uc.libs.utils

import android.content.SharedPreferences
import android.net.Uri
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.worker.AnalyticsEventWorker

class DynamicLinkUtils {
    companion object {
        const val END_POINT_ROO_PROFILE = "rooProfile"
        const val END_POINT_USER_PROFILE = "userProfile"
        const val END_POINT_PROFILE = "profile"
        const val END_POINT_NEWS_FEED = "newsFeeds"
        const val END_POINT_CONNECT_WALLET = "connectWallet"
        const val END_POINT_SHARE = "share"
        private const val PARAM_UCLID = "uclid"
        private const val PARAM_PRIVATE_KEY = "privateKey"

        fun handleDeepLink(
            activity: AppCompatActivity,
            sharedPreferences: SharedPreferences,
            pendingDynamicLinkData: PendingDynamicLinkData?
        ) {
            // Removing the entry when there is no link data keeps an earlier link's URL from
            // outliving the launch that brought it.
            val deepLink: Uri? = if (pendingDynamicLinkData != null) {
                val uri = pendingDynamicLinkData.link
                val url = uri.toString()
                val editor = sharedPreferences.edit()
                editor.putString("DYNAMIC_LINK_CTA_URL", url)
                editor.apply()
                uri
            } else {
                val editor = sharedPreferences.edit()
                editor.remove("DYNAMIC_LINK_CTA_URL")
                editor.apply()
                null
            }

            // Each urchin parameter is renamed to its utm user property and logged with its own
            // builder, so one logUserProperties call is made per parameter present.
            deepLink?.getQueryParameter("urchin_source")?.let {
                Analytics.Builder()
                    .setUserProperty("utm_source", it)
                    .logUserProperties()
            }

            deepLink?.getQueryParameter("urchin_medium")?.let {
                Analytics.Builder()
                    .setUserProperty("utm_medium", it)
                    .logUserProperties()
            }

            deepLink?.getQueryParameter("urchin_campaign")?.let {
                Analytics.Builder()
                    .setUserProperty("utm_campaign", it)
                    .logUserProperties()
            }

            deepLink?.getQueryParameter("urchin_content")?.let {
                Analytics.Builder()
                    .setUserProperty("utm_content", it)
                    .logUserProperties()
            }

            // Install or open attribution runs only when the link carries uclid.
            deepLink?.getQueryParameter(PARAM_UCLID)?.let {
                KFactorUtils.sendInstallOrOpen(activity, it)
            }

            // This value is written only when present and never removed here, so an earlier stored
            // value remains when later links lack the parameter.
            deepLink?.getQueryParameter(PARAM_PRIVATE_KEY)?.let {
                val editor = sharedPreferences.edit()
                editor.putString("REFERRAL_TOPIC_PRIVATE_KEY", it)
                editor.apply()
            }
        }
    }
}

/**
 * Reports k-factor (referral) events for the uclid that a dynamic link brought in. The uclid is kept
 * as UC_CLIENT_ID in the package's ".analytics" preferences until the login that it led to has
 * been reported; each event is posted by AnalyticsEventWorker.
 */
object KFactorUtils {
    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + ".analytics", Context.MODE_PRIVATE)

    /**
     * The first uclid seen on this install reports "install"; any later link reports "open" and
     * replaces the stored uclid.
     */
    fun sendInstallOrOpen(context: Context, uclid: String) {
        val preferences = preferences(context)
        val installReported = preferences.getBoolean("UC_INSTALL_REPORTED", false)
        val event = if (!installReported && preferences.getString("UC_CLIENT_ID", null) == null) "install" else "open"
        preferences.edit().putString("UC_CLIENT_ID", uclid).putBoolean("UC_INSTALL_REPORTED", true).apply()
        send(context, uclid, event, null)
    }

    /**
     * Does nothing without a stored uclid; after reporting, the uclid is cleared so one referral
     * counts one login.
     */
    fun sendLogin(userId: String?, context: Context) {
        val preferences = preferences(context)
        val uclid = preferences.getString("UC_CLIENT_ID", null) ?: return
        send(context, uclid, "login", userId)
        preferences.edit().putString("UC_CLIENT_ID", null).apply()
    }

    private fun send(context: Context, uclid: String, event: String, userId: String?) {
        val request = OneTimeWorkRequestBuilder<AnalyticsEventWorker>()
            .setInputData(
                workDataOf(
                    AnalyticsEventWorker.UCLID to uclid,
                    AnalyticsEventWorker.EVENT_NAME to event,
                    AnalyticsEventWorker.USER_ID to userId
                )
            )
            .addTag(AnalyticsEventWorker.TAG)
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
