/*
 * Handles Airbridge deep links and turns them into stored attribution data, an analytics post and
 * a one-time navigation route. handleIntent first offers Airbridge a deferred deep link, and
 * otherwise passes the intent's link to DeepLinkSuccessHandler, which calls trackReferral.
 * trackReferral sends referrer values as user properties and stores three things in preferences:
 * the raw link under "ARIBRIDEGE_LINK", the flattened query as JSON under "airbridge_properties",
 * and client_id. It then calls trackEvent, which reads those properties back, converts them to
 * typed values and posts them. waitForResult reads and clears the stored link later, so it returns
 * a route only after trackReferral has run.
 */
package me.selledex.uc.manager

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.net.toUri
import co.ab180.airbridge.Airbridge
import com.orhanobut.logger.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.getPersistPrefs
import me.selledex.uc.libs.extension.launch
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.local.dao.ChatRoomDao
import me.selledex.uc.local.dao.MeDao
import me.selledex.uc.manager.AuthResultSink.AuthRoute
import me.selledex.uc.remote.repository.HttpRequestApi
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

class AirbridgeManagerImpl(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val analyticsRepository: HttpRequestApi,
    private val meDao: MeDao,
    private val chatRoomDao: ChatRoomDao
) : AuthResultSink {

    /**
     * When the deferred-link call returns true, the intent is not handed to handleDeeplink.
     */
    override fun handleIntent(intent: Intent?) {
        val deferred = Airbridge.Interface.handleDeferredDeeplink(InstallUriCallback(this))
        if (deferred) return
        intent?.let {
            Airbridge.Interface.handleDeeplink(it, DeepLinkSuccessHandler(it, this))
        }
    }

    override fun trackEvent(behavior: AirbridgeBehavior) {
        // Runs on IO because the advertising-ID lookup, the preference reads and the DAO query
        // below can block.
        launch(Dispatchers.IO) {
            // Device ID fallback order: the client_id saved by trackReferral, then the persisted
            // DEVICE_ID, then the upper-cased ANDROID_ID, then the advertising ID, then a random
            // UUID.
            var deviceId = preferences.getString("airbridge_client_id", "") ?: ""

            if (deviceId.isEmpty()) {
                val prefs = context.getPersistPrefs()
                deviceId = prefs.getString("DEVICE_ID", "") ?: ""
                if (deviceId.isEmpty()) {
                    deviceId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    ).uppercase()
                    if (deviceId.isEmpty()) {
                        deviceId = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                            ?: UUID.randomUUID().toString()
                    }
                    // Only a fallback ID is written back, so later events reuse it instead of
                    // creating a new UUID.
                    prefs.edit { putString("DEVICE_ID", deviceId) }
                }
            }

            val memberId: String? = meDao.fetchMe()?.id

            // Errors are logged and not rethrown, so a failed post is dropped and not retried.
            try {
                val propertiesMap: Map<String, Any>? = this@AirbridgeManagerImpl.propertiesToMap()
                analyticsRepository.postRequest(deviceId, behavior.value, memberId, propertiesMap)
            } catch (e: Exception) {
                Logger.e("Failed to post install event: ${e.message}")
                e.toApiError()
            }
        }
    }

    override suspend fun waitForResult(): AuthRoute? {
        val link = preferences.getString("ARIBRIDEGE_LINK", null)
        if (link.isNullOrEmpty()) return null

        // Writing "" counts as absent for the check above, so each stored link yields a route at
        // most once.
        preferences.edit { putString("ARIBRIDEGE_LINK", "") }

        val uri = link.toUri()
        // For example, a link with path "/newsFeeds/42" gives endpoint "newsFeeds" and
        // NewsFeedRoute("42"). A link with no path returns null.
        val endpoint = uri.pathSegments.firstOrNull() ?: return null

        return when (endpoint) {
            "connectWallet" -> AuthRoute.Idle

            "rooProfile" -> AuthRoute.HomeRoute

            "citizen_end_tw" -> AuthRoute.SettingsRoute

            "share" -> uri.getQueryParameter("privateKey")
                ?.takeIf { it.isNotEmpty() }
                ?.let { AuthRoute.PrivateKeyRoute(it) }

            "newsFeeds" -> uri.pathSegments.getOrNull(1)
                ?.let { AuthRoute.NewsFeedRoute(it) }

            "userProfile" -> {
                // isFriends is true only when profileId matches the remote user of an available
                // chat room. With no stored user, meId is "" for that lookup.
                val profileId = uri.getQueryParameter("profileId")
                val meId = meDao.fetchMe()?.id ?: ""
                val chatRooms = chatRoomDao.findAllAvailable()
                val chatUserIds = chatRooms.mapNotNull { it.getRemoteUser(meId)?.id }
                val isFriends = profileId != null && profileId in chatUserIds
                profileId?.let {
                    AuthRoute.UserProfileRoute(
                        profileId,
                        isFriends
                    )
                }
            }

            else -> {
                Logger.i("Unknown deep link endpoint: $endpoint")
                return null
            }
        }
    }

    fun trackReferral(behavior: AirbridgeBehavior, deepLink: Uri) {
        Logger.d("Airbridge: $deepLink")

        // If airbridge_referrer is absent, the literal "null" becomes the query, so every lookup
        // below returns null and no UTM property is sent.
        val url = ("scheme://tracking?" + deepLink.getQueryParameter("airbridge_referrer")).toUri()
        var campaignVal: String? = null

        val channel = url.getQueryParameter("channel")
        // Each referrer value present is sent as its own identify call, for example channel=x
        // becoming utm_source=x.
        if (channel != null) {
            Analytics.Tracker().putUserProperty(channel, "utm_source").sendAmplitudeIdentify()
        }

        val subPublisher = url.getQueryParameter("sub_publisher")
        if (subPublisher != null) {
            Analytics.Tracker().putUserProperty(subPublisher, "utm_medium").sendAmplitudeIdentify()
        }

        val campaign = url.getQueryParameter("campaign")
        if (campaign != null) {
            Analytics.Tracker().putUserProperty(campaign, "utm_campaign").sendAmplitudeIdentify()
        }

        val content = url.getQueryParameter("content")
        if (content != null) {
            Analytics.Tracker().putUserProperty(content, "utm_content").sendAmplitudeIdentify()
        }

        val term = url.getQueryParameter("term")
        if (term != null) {
            Analytics.Tracker().putUserProperty(term, "utm_term").sendAmplitudeIdentify()
        }

        // Stored before the properties, so waitForResult can route from this link even if the
        // steps below are skipped.
        preferences.edit { putString("ARIBRIDEGE_LINK", deepLink.toString()) }

        val queryMap = mutableMapOf<String, String>()
        // Outer link parameters go in first. Inner referrer parameters then overwrite any key with
        // the same name.
        for (key in deepLink.queryParameterNames) {
            deepLink.getQueryParameter(key)?.let { queryMap[key] = it }
        }
        val referrerStr = deepLink.getQueryParameter("airbridge_referrer")
        if (referrerStr != null) {
            val tempUrl = ("scheme://airbridge?$referrerStr").toUri()
            for (key in tempUrl.queryParameterNames) {
                tempUrl.getQueryParameter(key)?.let { queryMap[key] = it }
            }
            val clientId = tempUrl.getQueryParameter("client_id").orEmpty()
            // A referrer without client_id stores "", which makes trackEvent fall back to the
            // persisted device ID.
            preferences.edit { putString("airbridge_client_id", clientId) }
        }

        // Used as the fixed default when the package lookup below fails.
        var versionCode = 1081L
        try {
            versionCode = PackageInfoCompat.getLongVersionCode(
                context.packageManager.getPackageInfo(context.packageName, 0)
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // keeps the default version code
        }

        queryMap["appVersion"] = versionCode.toString()
        queryMap["platform"] = "Android"
        // The nested referrer string is dropped, because its parameters were already merged in
        // individually.
        queryMap.remove("airbridge_referrer")

        val finalMap = JSONObject()
        for ((key, value) in queryMap) {
            finalMap.put(key, value)
        }

        // Every value is put in as a String. Typing happens later in parseValue when trackEvent
        // reads the properties back.
        preferences.edit { putString("airbridge_properties", finalMap.toString()) }

        val referrerValue = deepLink.getQueryParameter("airbridge_referrer")
        if (referrerValue != null) {
            val innerUrl = ("scheme://airbridge?$referrerValue").toUri()
            // Each TrackingParam whose key is in the referrer is sent under its paramName. Only
            // the CAMPAIGN value is kept for the source choice below.
            for (param in TrackingParam.entries) {
                val valueStr = innerUrl.getQueryParameter(param.key)
                if (valueStr != null) {
                    Analytics.Tracker().putUserProperty(valueStr, param.paramName)
                        .sendAmplitudeIdentify()
                    if (param == TrackingParam.CAMPAIGN) {
                        campaignVal = valueStr
                    }
                }
            }
        }

        if (campaignVal != null) {
            // "private_key_referral" maps to "friend" and any other campaign maps to "store". With
            // no campaign, the earlier stored value stays.
            val value = if (campaignVal == "private_key_referral") "friend" else "store"
            preferences.edit { putString("how_to_know_from_k_link", value) }
        }

        // The post runs asynchronously, after the properties above have been committed.
        trackEvent(behavior)
    }

    fun loadProperties(): Map<String, Any> {
        // A missing key gives "{}", and JSON that fails to parse gives an empty map, so callers
        // never receive an exception.
        val json = preferences.getString("airbridge_properties", "{}") ?: "{}"
        return try {
            val jsonObject = JSONObject(json)
            val map = mutableMapOf<String, Any>()

            jsonObject.keys().forEach { key ->
                map[key] = jsonObject.get(key)
            }

            map
        } catch (e: Exception) {
            Logger.e("Failed to parse properties: ${e.message}")
            emptyMap()
        }
    }

    private fun propertiesToMap(): Map<String, Any>? {
        val properties = loadProperties()
        // Returns null when there are no properties, so the request gets null instead of an empty
        // map.
        if (properties.isEmpty()) {
            return null
        }

        val converted = mutableMapOf<String, Any>()
        properties.forEach { (key, value) -> converted[key] = convertValue(value) }
        return converted
    }

    private fun parseValue(value: String): Any {
        // Order matters: booleans are checked case-insensitively first, then Int before Double, so
        // "5" becomes Int 5 and "5.0" becomes Double 5.0. "3000000000" overflows Int and becomes
        // Double 3.0E9.
        if (value.lowercase(Locale.ROOT) == "true") return true
        if (value.lowercase(Locale.ROOT) == "false") return false
        if (value.toIntOrNull() != null) {
            return value.toInt()
        }
        if (value.toDoubleOrNull() != null) return value.toDouble()
        // Only values containing both "=" and "&" are split. For example, "a=1&b=x%20y" becomes
        // {a=1, b="x y"} with each part parsed recursively, while "a=1" stays a String.
        if (value.contains("=") && value.contains("&")) {
            val map = mutableMapOf<String, Any>()
            for (pair in value.split("&")) {
                val parts = pair.split("=", limit = 2)
                // Pieces without "=" are skipped. The limit of 2 keeps any later "=" inside the
                // value.
                if (parts.size == 2) {
                    val k = parts[0]
                    val v = Uri.decode(parts[1])
                    map[k] = parseValue(v)
                }
            }
            return map
        }
        return value
    }

    private fun convertValue(value: Any): Any {
        return when (value) {
            is String -> parseValue(value)
            is Number -> value
            is Boolean -> value
            is List<*> -> value.mapNotNull { if (it != null) convertValue(it) else null }
            is Map<*, *> -> value.entries
                .filter { it.key is String }
                .associate { (k, v) -> k as String to convertValue(v ?: "") }
            else -> try {
                // Other types are tried as JSON text. If parsing fails, their plain toString is
                // used.
                JSONObject(value.toString()).toString()
            } catch (e: Exception) {
                Logger.e("Failed to convert value to JSON: ${e.message}")
                value.toString()
            }
        }
    }

}

/**
 * A deep link that opened the app is reported as an open referral.
 */
class DeepLinkSuccessHandler(
    private val intent: Intent,
    private val manager: AirbridgeManagerImpl,
) : co.ab180.airbridge.common.OnSuccess<Uri> {
    /**
     * trackReferral runs on the callback's thread, while its event post moves to IO.
     */
    override fun invoke(result: Uri) {
        manager.trackReferral(AirbridgeBehavior.OPEN, result)
    }
}
