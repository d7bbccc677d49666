/*
 * Handles an incoming dynamic link. It stores the link URL in preferences, or clears that entry
 * when there is no link. Then it reports each present campaign query parameter as an analytics
 * user property, forwards the uclid value to KFactorUtils, and saves any privateKey value for
 * later reads.
 */
package me.selledex.uc.libs.utils

import android.content.SharedPreferences
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import me.selledex.uc.libs.analytics.Analytics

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
